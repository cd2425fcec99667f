// Stand-in for Compose UI's packed offset equality under the name PackedOffsets (PackedLong's areEqual).
package unnamed;

public abstract class PackedOffsets extends PackedLong {
    public static boolean equalsPacked(long first, long second) {
        return areEqual(first, second);
    }
}
