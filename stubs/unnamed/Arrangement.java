// Stand-in for Compose foundation's Arrangement: how a row or column places its children, by name and spacing (recorded, not measured).
package unnamed;

public class Arrangement {
    public final String name;
    public final float spacing;

    public Arrangement(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }
}
