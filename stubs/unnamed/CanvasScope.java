// Stand-in for Compose UI's LayoutNodeDrawScope (a ContentDrawScope): its canvas draw scope, and drawing the node's content.
package unnamed;

public class CanvasScope implements DrawScope, Releasable {
    public final CanvasDrawScope drawState;
    private final Runnable content;

    /** A scope drawing on the canvas at the packed size (floats); begin runs content. */
    public CanvasScope(DrawCanvas canvas, long size, Runnable content) {
        this.drawState = new CanvasDrawScope(new DrawingContext(canvas, size));
        this.content = content;
    }

    /** Draws the node's content (drawContent). */
    public void begin() {
        content.run();
    }

    /** drawContent under the name that onDrawBehind's body calls it (DispatchingFunction kind 10). */
    @Override
    public void release() {
        begin();
    }

    @Override
    public DrawingContext getDrawContext() {
        return drawState.drawContext;
    }
}
