// Stand-in for Compose foundation's Arrangement.SpaceBetween.
package unnamed;

public final class SpreadArrangement extends Arrangement implements RowArrangement {
    public SpreadArrangement() {
        super("SpaceBetween", 0.0F);
    }
}
