// Stand-in for AndroidX core's bundleOf: a Bundle holding the given pairs.
package unnamed;

import android.os.Bundle;

public final class BundleBuilder {
    public static Bundle bundleOf(KeyValuePair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            bundle.putObject(pair.key, pair.value);
        }
        return bundle;
    }
}
