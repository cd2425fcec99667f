// Stand-in for Compose UI's ShaderBrush as a horizontal linear gradient of its colours across the size it is given.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public class GradientBrush {
    public final int[] colors;

    public GradientBrush(int[] colors) {
        this.colors = colors;
    }

    /** A shader for the packed size (width in the high 32 bits, height in the low, as floats). */
    public Shader createShader(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        return new LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP);
    }
}
