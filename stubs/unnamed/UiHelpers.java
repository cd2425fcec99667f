// Stand-in for Compose UI's merged helpers under the name UiHelpers: loading a font resource.
package unnamed;

import android.content.res.Resources;

public final class UiHelpers {
    /** The typeface of the entry's font resource. */
    public static Object loadResource(ResourceEntry entry, Resources resources) {
        return resources.getFont(entry.id);
    }
}
