// Stand-in for Compose runtime's updateChangedFlags under the name Keys (see Bits).
package unnamed;

public final class Keys {
    public static int forInt(int flags) {
        return Bits.normalize(flags);
    }
}
