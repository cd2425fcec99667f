// Stand-in for Compose UI's node setters and Alignment values under the name ComposeDefaults (see LayoutDefaults).
package unnamed;

public final class ComposeDefaults {
    public static final NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
    public static final NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
    public static final NodeSetter setModifier = LayoutDefaults.setModifier;
    public static final HorizontalAlignment start = LayoutDefaults.start;
    public static final VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
    public static final BoxAlignment topStart = new BoxAlignment("TopStart");
}
