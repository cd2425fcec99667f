// Stand-in for Compose foundation's Arrangement.Start.
package unnamed;

public final class StartArrangement extends Arrangement implements RowArrangement {
    public StartArrangement() {
        super("Start", 0.0F);
    }
}
