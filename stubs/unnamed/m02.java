// Stand-in for the library's pointer change (raw name m02): id a, position c, pressed d, type i; a() consumes it.
package unnamed;

public final class m02 {
    public final long a;
    public final long c;
    public final boolean d;
    public final boolean previousPressed;
    public final int i;
    public boolean consumed;

    public m02(long id, long position, boolean pressed, boolean previousPressed, int type) {
        this.a = id;
        this.c = position;
        this.d = pressed;
        this.previousPressed = previousPressed;
        this.i = type;
    }

    public final void a() {
        this.consumed = true;
    }
}
