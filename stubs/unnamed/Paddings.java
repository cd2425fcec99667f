// Stand-in for Compose foundation's padding modifiers under the name Paddings (see UiKit).
package unnamed;

public final class Paddings {
    public static ModifierChain all(UiModifier modifier, float all) {
        return (ModifierChain) UiKit.padding(modifier, all);
    }

    public static ModifierChain symmetric(UiModifier modifier, float horizontal, float vertical) {
        return (ModifierChain) UiKit.padding(modifier, horizontal, vertical);
    }
}
