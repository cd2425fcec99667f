// Stand-in for androidx.collection's empty arrays.
package unnamed;

public final class Empty {
    public static final Object[] OBJECTS = new Object[0];
}
