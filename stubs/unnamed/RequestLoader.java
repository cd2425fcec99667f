// Stand-in for the loader that a ResourceRequest loads with (DEFAULT is the default one).
package unnamed;

public final class RequestLoader {
    public static final RequestLoader DEFAULT = new RequestLoader();
}
