// Stand-in for the library's PointerInputChange: its id, position, pressed state and type; consume() marks it consumed.
package unnamed;

public final class PointerInputChange {
    public final long id;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public final int type;
    public boolean consumed;

    public PointerInputChange(long id, long position, boolean pressed, boolean previousPressed, int type) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    public final void consume() {
        this.consumed = true;
    }
}
