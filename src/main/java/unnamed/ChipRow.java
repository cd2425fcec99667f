package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The row of layout chips: one chip for each LayoutMode, the selected one highlighted, its label
 * the content of ComposableLambdaImpl kind 6; a tap hands the chip's mode to onSelect, a
 * FloatConsumer (the load, ProcessRunner). Also the chip that the category row uses.
 */
public final class ChipRow {
    /**
     * One policy is built once and shared by every chip.
     */
    static final MeasurePolicy chipPolicy = new MeasurePolicy("Box", null, null);

    /** A null modifier is the empty one. */
    public static void layoutChips(LayoutMode selected, ItemCallback onSelect, UiModifier modifier, Composer composer, int changed) {
        LayoutNodes.start(composer, RowLayout.measurePolicy(new SpacedBy(6.0F), LayoutDefaults.centerVertically, composer, 0),
                modifier != null ? modifier : EmptyModifier.INSTANCE);
        // Chips follow LayoutMode's declaration order, so reordering the enum reorders the row.
        for (LayoutMode mode : LayoutMode.values()) {
            // The chips carry no key, so their slots follow position. values() has a fixed count,
            // so the positions stay stable.
            chip(new ComposableLambdaImpl(mode, selected, (byte) 6), mode == selected, new ProxyCallable(onSelect, mode, (byte) 16), composer);
        }
        composer.end(true);
    }

    /** A chip with the label as its text. */
    static void chip(String label, boolean selected, Function0 onClick, Composer composer) {
        Function2 content = (c, changed) -> {
            Label.text(label, null, selected ? Colors.primaryText : Colors.secondaryText, Units.sp(12), selected ? TextWeight.bold : TextWeight.medium, 0L,
                    null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 2);
            return Unit.INSTANCE;
        };
        chip(content, selected, onClick, composer);
    }

    /** A rounded, clickable box around the content ((composer, changed) -> Unit): the accent colour behind it when selected, the surface colour otherwise. */
    static void chip(Function2 content, boolean selected, Function0 onClick, Composer composer) {
        // Clipping comes before the background, so the fill stays inside the 16 corners. The
        // background's own shape is a rectangle and would square them.
        UiModifier background = UiOps.background(UiOps.clip(EmptyModifier.INSTANCE, RoundedShapes.of(16.0F)), selected ? Palette.accent : Colors.surface,
                ComposeUtil.rectangleShape);
        // Clickable is applied before the padding, so the whole box, padding included, takes the
        // tap.
        LayoutNodes.start(composer, chipPolicy, UiKit.padding(UiOps.clickable(background, true, null, onClick, 0), 10.0F, 5.0F));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
