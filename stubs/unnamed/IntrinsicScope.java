// Stand-in for Compose UI's IntrinsicMeasureScope: the layout direction that measuring runs in.
package unnamed;

public interface IntrinsicScope {
    LayoutDirection getLayoutDirection();
}
