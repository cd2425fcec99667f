// Stand-in for Compose UI's SolidColor brush under the name SolidFill (see SolidBrush).
package unnamed;

public final class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
