// Stand-in for Compose UI's Alignment (two-dimensional, for a Box).
package unnamed;

public final class BoxAlignment {
    public final String name;

    public BoxAlignment(String name) {
        this.name = name;
    }
}
