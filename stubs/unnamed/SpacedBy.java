// Stand-in for Compose foundation's Arrangement.spacedBy.
package unnamed;

public final class SpacedBy extends Arrangement {
    public SpacedBy(float spacing) {
        super("SpacedBy", spacing);
    }
}
