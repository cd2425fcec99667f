// Stand-in for AndroidX collection's ContainerHelpers: the marker of a deleted sparse array slot.
package unnamed;

public final class ContainerHelpers {
    public static final Object DELETED = new Object();
}
