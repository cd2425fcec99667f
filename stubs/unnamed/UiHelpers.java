// Stand-in for Compose UI's merged helpers under the name UiHelpers: loading a font resource, padding and card colours.
package unnamed;

import android.content.res.Resources;

public final class UiHelpers {
    /** The typeface of the entry's font resource. */
    public static Object loadResource(ResourceEntry entry, Resources resources) {
        return resources.getFont(entry.id);
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return UiKit.padding(modifier, all);
    }

    /** CardDefaults.cardColors: the container colour stands for the card's colours. */
    public static long cardColors(long containerColor, Composer composer) {
        return containerColor;
    }
}
