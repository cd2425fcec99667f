// Stand-in for Compose UI's AndroidComposeView under the name AndroidViewOwner (ComposeHost implements it): a key event that Compose leaves goes to the View's own dispatch.
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public interface AndroidViewOwner {
    static boolean handleKeyEvent(AndroidViewOwner owner, KeyEvent event) {
        return ((View) owner).dispatchKeyEvent(event);
    }
}
