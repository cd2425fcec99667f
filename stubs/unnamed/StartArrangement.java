// Stand-in for Compose foundation's Arrangement.Start.
package unnamed;

public final class StartArrangement extends Arrangement {
    public StartArrangement() {
        super("Start", 0.0F);
    }
}
