// Stand-in for Compose foundation's scroll (rememberScrollState, verticalScroll); the scroll position is a remembered state.
package unnamed;

public final class Scrolling {
    public static MutableState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSlots.empty) {
            state = new MutableState(0);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    public static UiModifier verticalScroll(UiModifier modifier, MutableState state) {
        return modifier.then("verticalScroll", state);
    }
}
