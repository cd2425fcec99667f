// Stand-in for the library's platform helpers: the device description, saturated arithmetic, times, handlers and channel masks.
package unnamed;

import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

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

    /** Milliseconds to microseconds; the unset time (Long.MIN_VALUE + 1) and Long.MIN_VALUE stay as they are. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /** The system property's value, or null where it can't be read. */
    public static String getSystemProperty(String name) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A handler on the current thread's looper, or the main one. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** The output channel mask for a channel count; 0 (invalid) where there is none. */
    public static int channelMaskFor(int channelCount) {
        return switch (channelCount) {
            case 1 -> AudioFormat.CHANNEL_OUT_MONO;
            case 2 -> AudioFormat.CHANNEL_OUT_STEREO;
            case 3 -> AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4 -> AudioFormat.CHANNEL_OUT_QUAD;
            case 5 -> AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6 -> AudioFormat.CHANNEL_OUT_5POINT1;
            case 7 -> AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10 -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_7POINT1POINT2 : 0;
            default -> 0;
        };
    }
}
