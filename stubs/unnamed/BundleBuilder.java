// Stand-in for AndroidX core's bundleOf: a Bundle holding the given pairs.
package unnamed;

import android.os.Bundle;
import kotlin.Pair;

public final class BundleBuilder {
    public static Bundle bundleOf(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            bundle.putObject((String) pair.getFirst(), pair.getSecond());
        }
        return bundle;
    }
}
