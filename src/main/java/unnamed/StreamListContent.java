package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The content of the stream list (kind 0: a card a row, with the stream's name and category) and
 * of the grid (kind 1: a card a cell, with the name): one card each stream, keyed by its id, the
 * current stream's in the accent colour; a tap hands the stream to onSelect.
 */
public final class StreamListContent implements ItemCallback {
    /**
     * Passed as the last argument of NodeUtils.apply for every card.
     */
    static final int CARD_DEFAULTS = 0b11111000;

    public final byte kind;
    public final StreamInfo current;
    public final ItemCallback onSelect;
    public final List<StreamInfo> streams;

    public StreamListContent(byte kind, StreamInfo current, ItemCallback onSelect, List<StreamInfo> streams) {
        this.kind = kind;
        this.current = current;
        this.onSelect = onSelect;
        this.streams = streams;
    }

    @Override
    public Object invoke(Object scope) {
        // Items are keyed by id, so the ids in streams must be unique; the lazy list rejects
        // duplicate keys.
        for (StreamInfo stream : streams) {
            ((LazyListScope) scope).item(stream.id, (composer, changed) -> {
                // Matching is by id, not identity, so a reloaded copy of the current stream is
                // still highlighted; a null current highlights none.
                card(stream, current != null && stream.id.equals(current.id), (Composer) composer);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    private void card(StreamInfo stream, boolean playing, Composer composer) {
        UiModifier look = UiOps.background(UiOps.clip(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), RoundedShapes.of(8.0F)),
                playing ? Palette.accent : Colors.surface, ComposeUtil.rectangleShape);
        Target content = (columnScope, c, changed) -> {
            Label.text(stream.name, null, Colors.primaryText, Units.sp(13), TextWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                    2);
            // Only list cards show the category; grid cards carry the name alone.
            if (kind == 0) {
                Label.text(stream.getCategory(), null, Colors.secondaryText, Units.sp(11), TextWeight.regular, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (Composer) c, 0, 0, 2);
            }
            return Unit.INSTANCE;
        };
        NodeUtils.apply(Helpers.action(() -> onSelect.invoke(stream)), UiKit.padding(look, 10.0F), true, null, null, null, null, null, content, composer, 0, CARD_DEFAULTS);
    }
}
