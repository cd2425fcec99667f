// Stand-in for Compose runtime's LaunchedEffect: runs its block in the composition's scope on the Main dispatcher, relaunched when its key changes.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Compose {
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerSlots.empty) {
            composer.updateRememberedValue(new Effect(composer.scope, block));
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
                job.cancel(null);
            }
        }
    }
}
