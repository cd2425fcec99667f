// Stand-in for AndroidX savedstate's SavedStateReader: reads a nested saved state.
package unnamed;

import android.os.Bundle;

public final class SavedStateReader {
    public static Bundle getBundle(String key, Bundle state) {
        return state.getBundle(key);
    }
}
