package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The app's start: the AndroidX host of the activity, the root with the app's classes, and the
 * screen composed from it. Back goes to the screen's back handlers first; the player's lifetime
 * is the activity's.
 */
public class MainActivity extends Activity {
    public ComponentActivityHost host;
    public AppRoot root;
    public ComposeHost screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fallback calls Activity's own onBackPressed, not the override below, so it cannot
        // loop back into the screen.
        host = ComponentActivityHost.install(this, () -> MainActivity.super.onBackPressed());
        root = new AppRoot(this, getSharedPreferences("settings", MODE_PRIVATE));
        screen = ComposeHost.setContent(this, root);
    }

    @Override
    public void onBackPressed() {
        // The screen gets back first; only when back() returns false does the AndroidX dispatcher
        // handle it.
        if (!screen.back()) {
            host.backDispatcher.onBackPressed();
        }
    }

    /** In picture-in-picture only the player shows. */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        root.getFullscreen().setValue(isInPictureInPictureMode);
    }

    @Override
    protected void onDestroy() {
        // The root is released before super.onDestroy, while the activity is still intact.
        root.release();
        super.onDestroy();
    }
}
