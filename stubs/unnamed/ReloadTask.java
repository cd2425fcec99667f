// Stand-in for AndroidX emoji2's LoadEmojiCompatRunnable: loads EmojiCompat once the app is up.
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class ReloadTask implements Runnable {
    @Override
    public void run() {
        EmojiCompatInitializer.loaded = true;
        if (FeatureCheck.isAvailable()) {
            PendingQueue.instance().load();
        }
    }
}
