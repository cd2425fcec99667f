// Stand-in for the merged Compose and Kotlin helpers under the name CommonOps: UiOps under another name, whose modifiers are ModifierChains.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CommonOps extends UiOps {
    public static ModifierChain clickable(UiModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return (ModifierChain) UiOps.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }

    public static ModifierChain background(UiModifier modifier, long color, OutlineShape shape) {
        return (ModifierChain) UiOps.background(modifier, color, (Shape) shape);
    }

    public static ModifierChain clip(UiModifier modifier, Shape shape) {
        return (ModifierChain) UiOps.clip(modifier, shape);
    }
}
