// Stand-in for the library's platform helpers: the device description and saturated arithmetic.
package unnamed;

import android.os.Build;

public abstract class Platform {
    public static final String description = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        // Overflow only when both have the same sign and the sum's sign differs.
        if (((first ^ second) < 0L) | ((first ^ sum) >= 0L)) {
            return sum;
        }
        return Long.MAX_VALUE + ((sum >>> 63) ^ 1L);
    }
}
