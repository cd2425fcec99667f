// Stand-in for AndroidX activity's OnBackPressedDispatcher: hands a back press to the newest enabled handler, else to the fallback.
package unnamed;

import java.util.ArrayList;

public final class BackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayList<BackPressedCallback> callbacks = new ArrayList<>();

    public BackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
