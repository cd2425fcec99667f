// Stand-in for Compose foundation's Arrangement.spacedBy.
package unnamed;

public class SpacedBy extends Arrangement {
    public SpacedBy(float spacing) {
        super("SpacedBy", spacing);
    }
}
