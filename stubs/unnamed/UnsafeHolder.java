// Stand-in for the Unsafe holder under its long name: the one instance that md holds.
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe UNSAFE = md.a;
}
