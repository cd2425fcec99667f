// Stand-in for Compose UI's LayoutNodeDrawScope under its raw name e51 (see CanvasScope): a is drawContent, k the canvas draw scope.
package unnamed;

public class e51 extends CanvasScope {
    public final jp k = drawState;

    public e51(DrawCanvas canvas, long size, Runnable content) {
        super(canvas, size, content);
    }

    public void a() {
        begin();
    }
}
