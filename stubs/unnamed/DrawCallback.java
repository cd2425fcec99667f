// Stand-in for a Compose UI draw block (canvas, graphics layer) -> Unit: a Function2 with draw as its invoke.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface DrawCallback extends Function2 {
    default Object draw(DrawCanvas canvas, LayerRef layer) {
        return invoke(canvas, layer);
    }
}
