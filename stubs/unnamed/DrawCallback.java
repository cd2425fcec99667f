// Stand-in for a Compose UI draw block (canvas, graphics layer) -> Unit: yo0 with draw as its invoke.
package unnamed;

public interface DrawCallback extends yo0 {
    default Object draw(DrawCanvas canvas, LayerRef layer) {
        return i(canvas, layer);
    }
}
