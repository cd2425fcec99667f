// Stand-in for Compose UI's TextDecoration.
package unnamed;

public final class TextDecor {
    public static final TextDecor underline = new TextDecor("Underline");
    public final String name;

    public TextDecor(String name) {
        this.name = name;
    }
}
