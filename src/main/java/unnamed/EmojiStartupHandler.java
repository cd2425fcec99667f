package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiStartupHandler implements StartupCallback {
    public final BaseResolver registry;

    @Override
    public final void onActive(final LifecycleHost host) {
        // API 28 and later get an async handler on the main looper. Older versions get a plain
        // main-looper handler.
        final Handler handler = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                ? Handlers.createAsync(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper());

        // The reload is posted 500 ms later. The handler then takes itself off the registry, so it runs once.
        handler.postDelayed(new ReloadTask(), 500L);
        this.registry.removeObserver(this);
    }

    /**
     * The initializer argument is not stored.
     */
    public EmojiStartupHandler(final EmojiCompatInitializer emojiCompatInitializer, final BaseResolver registry) {
        this.registry = registry;
    }
}
