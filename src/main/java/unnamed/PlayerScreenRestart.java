/*
 * Keeps every argument of one player screen pass and, when invoked, calls PlayerUtils.playerScreen
 * again with them and the new composer, so the rerun sees the same player, lists, callbacks and
 * flags that the last pass got. The force argument is ignored.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Reruns the player screen with the arguments of its last pass, when a state that it read changes.
 */
public final class PlayerScreenRestart implements IconContent {
    private final StreamPlayer player;
    private final List<StreamInfo> streams;
    private final StreamInfo current;
    private final LayoutMode layoutMode;
    private final String groupName;
    private final List<String> categories;
    private final ListStyle listStyle;
    private final ItemCallback onLayoutMode;
    private final ItemCallback onCategory;
    private final ItemCallback onStream;
    private final Action onListStyle;
    private final Modifier modifier;
    private final boolean fullscreen;
    private final Action onQuality;
    private final Action onSearch;
    private final Action onSettings;
    private final int changed;
    private final int changed1;

    /**
     * Takes playerScreen's sixteen arguments in playerScreen's own order, then the two flag words.
     * Any change to that order must also be made in the call in invoke, because the fields are
     * passed back by position.
     */
    public PlayerScreenRestart(StreamPlayer player, List<StreamInfo> streams, StreamInfo current, LayoutMode layoutMode, String groupName,
            List<String> categories, ListStyle listStyle, ItemCallback onLayoutMode, ItemCallback onCategory, ItemCallback onStream, Action onListStyle,
            Modifier modifier, boolean fullscreen, Action onQuality, Action onSearch, Action onSettings, int changed, int changed1) {
        this.player = player;
        this.streams = streams;
        this.current = current;
        this.layoutMode = layoutMode;
        this.groupName = groupName;
        this.categories = categories;
        this.listStyle = listStyle;
        this.onLayoutMode = onLayoutMode;
        this.onCategory = onCategory;
        this.onStream = onStream;
        this.onListStyle = onListStyle;
        this.modifier = modifier;
        this.fullscreen = fullscreen;
        this.onQuality = onQuality;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only the first flag word gets its lowest bit set before Bits.normalize. changed1 is
        // normalized as it was stored. playerScreen's result is not used, so invoke always returns
        // Unit.
        PlayerUtils.playerScreen(player, streams, current, layoutMode, groupName, categories, listStyle, onLayoutMode, onCategory, onStream,
                onListStyle, modifier, fullscreen, onQuality, onSearch, onSettings, (Composer) composer, Bits.normalize(changed | 1),
                Bits.normalize(changed1));
        return Unit.INSTANCE;
    }
}
