// Stand-in for Compose UI's SolidColor brush under the name FillColor (see SolidBrush).
package unnamed;

public final class FillColor extends SolidBrush {
    public FillColor(long color) {
        super(color);
    }
}
