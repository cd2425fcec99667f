// Stand-in for the library's boxed packed value (two floats in one long).
package unnamed;

public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
