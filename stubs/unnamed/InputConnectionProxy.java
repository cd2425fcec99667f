// Stand-in for Compose UI's input connection wrapper: the framework's InputConnectionWrapper.
package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class InputConnectionProxy extends InputConnectionWrapper {
    public InputConnectionProxy(InputConnection target) {
        super(target, true);
    }
}
