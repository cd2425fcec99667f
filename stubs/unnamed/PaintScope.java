// Stand-in for Compose UI's DrawScope under the name PaintScope (ib0): context is its draw context.
package unnamed;

public interface PaintScope extends ib0 {
    default DrawingContext context() {
        return getDrawContext();
    }
}
