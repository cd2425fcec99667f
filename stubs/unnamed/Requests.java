// Stand-in for Coil's request helpers: the default drawables and the size precision.
package unnamed;

public final class Requests {
    public static final RequestDrawables DEFAULT_DRAWABLES = new RequestDrawables();

    public static boolean allowInexactSize(ImageRequest request) {
        return !request.exactSize;
    }
}
