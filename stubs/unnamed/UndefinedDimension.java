// Stand-in for Coil's Dimension.Undefined: a side of a size with no bound.
package unnamed;

public final class UndefinedDimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();
}
