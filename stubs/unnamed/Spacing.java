// Stand-in for Compose foundation's Arrangement.spacedBy under the name Spacing (see SpacedBy).
package unnamed;

public final class Spacing extends SpacedBy {
    public Spacing(float spacing) {
        super(spacing);
    }
}
