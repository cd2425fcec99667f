// Stand-in for Compose runtime's LaunchedEffect (runs its block in the composition's scope on the Main dispatcher, relaunched when its key changes) and DisposableEffect, with the modifier functions and the player view under the names that PlayerUtils gives them.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Compose {
    public static Modifier background(long color, Modifier modifier) {
        return UiOps.background((UiModifier) modifier, color, ComposeUtil.rectangleShape);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return UiOps.clip((UiModifier) modifier, shape);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Action onClick, int defaults) {
        return UiOps.clickable((UiModifier) modifier, enabled, onClickLabel, onClick, defaults);
    }

    /** The app's player view (Helpers.install). */
    public static void playerView(StreamPlayer player, StreamInfo stream, Action next, Action previous, Modifier modifier, boolean expanded,
            Action onQuality, Action onPictureInPicture, Action onToggle, Composer composer, int changed, int defaults) {
        Helpers.install(player, stream, next, previous, (ThemeData) modifier, expanded, onQuality, onPictureInPicture, onToggle, composer, changed, defaults);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerSlots.empty) {
            composer.updateRememberedValue(new Effect(composer.scope, block));
        }
    }

    /** DisposableEffect: effect runs when its slot takes it, and what it gives runs when it leaves or its key changes. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerSlots.empty) {
            composer.updateRememberedValue(new Disposing(effect));
        }
    }

    static final class Disposing implements RememberObserver {
        private final Function1 effect;
        private Releasable onDispose;

        Disposing(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = (Releasable) effect.invoke(new DisposableScope());
        }

        @Override
        public void onForgotten() {
            if (onDispose != null) {
                onDispose.run();
            }
        }
    }

    /** Launched when its slot takes it, cancelled when it leaves. */
    static final class Effect implements RememberObserver {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        Effect(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                // The job is cancelled with no cause here, unlike Compose, which cancels with a
                // left-composition exception.
                job.cancel(null);
            }
        }
    }
}
