// Stand-in for Compose foundation's Arrangement.spacedBy under the name SpacedArrangement (see SpacedBy).
package unnamed;

public final class SpacedArrangement extends SpacedBy {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
