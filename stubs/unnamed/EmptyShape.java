// Stand-in for Compose UI's empty shape (nothing to clip to).
package unnamed;

public final class EmptyShape {
    public static final EmptyShape INSTANCE = new EmptyShape();

    private EmptyShape() {
    }
}
