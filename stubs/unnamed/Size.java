// Stand-in for Coil's Size: each side is its pixels (an Integer) or UndefinedDimension.INSTANCE.
package unnamed;

public final class Size {
    public Object width;
    public Object height;
}
