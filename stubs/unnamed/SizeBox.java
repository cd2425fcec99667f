// Stand-in for Compose foundation's window insets of some types (a WindowInsetsCompat.Type mask) under the name SizeBox; recorded, not measured.
package unnamed;

public final class SizeBox {
    public final int types;
    public final byte kind;

    public SizeBox(int types, byte kind) {
        this.types = types;
        this.kind = kind;
    }
}
