// Stand-in for Compose foundation's clickable element: its enabled flag and its action.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Clickable extends ModifierElement {
    public final boolean enabled;
    public final Function0 onClick;

    public Clickable(UiModifier outer, boolean enabled, Function0 onClick) {
        super(outer, "clickable", enabled, onClick);
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
