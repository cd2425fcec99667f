// Stand-in for Compose UI's DefaultFillType (PathFillType.NonZero) under the name FillTypes.
package unnamed;

public final class FillTypes {
    public static final int defaultType = 0;
}
