// Stand-in for AndroidX activity-compose's BackHandler: while composed, the host's back press runs the last one composed (ComposeHost.back).
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Takes no enabled flag, unlike AndroidX's BackHandler, so a composed handler cannot be switched
 * off.
 */
public final class BackHandlers {
    public static void backHandler(Function0 onBack, Composer composer) {
        Object entry = composer.rememberedValue();
        if (entry == ComposerSlots.empty) {
            entry = new Entry(composer);
            composer.updateRememberedValue(entry);
        }
        ((Entry) entry).onBack = onBack;
    }

    static final class Entry implements RememberObserver {
        final Composer composer;
        Function0 onBack;

        Entry(Composer composer) {
            this.composer = composer;
        }

        @Override
        public void onRemembered() {
            composer.backHandlers.add(this);
        }

        @Override
        public void onForgotten() {
            composer.backHandlers.remove(this);
        }
    }
}
