// Stand-in for the Compose UI node that holds keyed float values, with its density.
package unnamed;

public class TrackedNode implements DensityProvider {
    public final float density;
    public final float fontScale;
    /** Created on first use. */
    public KeyedFloatBuffer trackedValues;

    public TrackedNode(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
