// Stand-in for Compose foundation's TextDelegate: the text that a text field lays out, and its density.
package unnamed;

public class TextDelegate {
    public final SpannedText annotated;
    public final DensityProvider density;

    public TextDelegate(SpannedText annotated, DensityProvider density) {
        this.annotated = annotated;
        this.density = density;
    }
}
