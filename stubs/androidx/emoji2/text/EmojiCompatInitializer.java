// Stand-in for AndroidX emoji2's EmojiCompatInitializer: delays EmojiCompat's load until the process is first resumed.
package androidx.emoji2.text;

import unnamed.EmojiStartupHandler;
import unnamed.PendingQueue;
import unnamed.oz0;

public final class EmojiCompatInitializer {
    /** Set once the delayed load has run. */
    public static volatile boolean loaded;

    /** The startup step: EmojiCompat is configured and its load waits for the first resume of the process lifecycle. */
    public boolean create(oz0 processLifecycle) {
        PendingQueue.init();
        processLifecycle.addObserver(new EmojiStartupHandler(this, processLifecycle));
        return true;
    }
}
