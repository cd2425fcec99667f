// Stand-in for Compose UI's DefaultFillType under the name VectorDefaults (see FillTypes).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = FillTypes.defaultType;
}
