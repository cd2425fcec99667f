// Stand-in for Compose UI's Alignment.Horizontal.
package unnamed;

public final class HorizontalAlignment {
    public final String name;

    public HorizontalAlignment(String name) {
        this.name = name;
    }
}
