// Stand-in for Compose foundation's Arrangement.SpaceBetween.
package unnamed;

public final class SpreadArrangement extends Arrangement {
    public SpreadArrangement() {
        super("SpaceBetween", 0.0F);
    }
}
