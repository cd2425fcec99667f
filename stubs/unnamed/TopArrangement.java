// Stand-in for Compose foundation's Arrangement.Top.
package unnamed;

public final class TopArrangement extends Arrangement {
    public TopArrangement() {
        super("Top", 0.0F);
    }
}
