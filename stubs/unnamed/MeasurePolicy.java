// Stand-in for Compose UI's MeasurePolicy: the kind of layout a node has, with its arrangement and alignment (not measured).
package unnamed;

public class MeasurePolicy implements MeasureRules {
    public final String kind;
    public final Arrangement arrangement;
    public final Object alignment;

    public MeasurePolicy(String kind, Arrangement arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
