// Stand-in for AndroidX savedstate's Recreator.SavedStateProvider: saves the names of the classes to recreate.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Recreator implements SavedStateProvider {
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    /** registry is the saved state registry (MultiTypeHolder kind 15); this registers with it. */
    public Recreator(MultiTypeHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
