// Stand-in for the player's holder of one renderer.
package unnamed;

public class RendererSlot {
    /** The renderer's track type as the files read it. */
    public static final class Renderer {
        public final byte kind;

        public Renderer(byte kind) {
            this.kind = kind;
        }
    }

    public final Renderer renderer;

    public RendererSlot(Renderer renderer) {
        this.renderer = renderer;
    }
}
