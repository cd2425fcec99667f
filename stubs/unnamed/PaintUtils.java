// Stand-in for Compose UI text's TextPaint extensions.
package unnamed;

import android.text.TextPaint;

public final class PaintUtils {
    /** Sets the paint's alpha from 0..1 (clamped, rounded to 0..255); NaN leaves it. */
    public static void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.min(Math.max(alpha, 0f), 1f) * 255f));
        }
    }
}
