// Stand-in for the context wrapper that a lazily wrapped host creates: the framework's ContextWrapper.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class HostWrapper extends ContextWrapper {
    public HostWrapper(Context base) {
        super(base);
    }
}
