// Stand-in for Compose foundation's Arrangement companion values.
package unnamed;

public final class Arrangements {
    public static final SpreadArrangement spaceBetween = new SpreadArrangement();
    public static final StartArrangement start = new StartArrangement();
    public static final TopArrangement top = new TopArrangement();
}
