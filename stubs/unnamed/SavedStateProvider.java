// Stand-in for AndroidX savedstate's SavedStateRegistry.SavedStateProvider: gives the Bundle to save under its key.
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
