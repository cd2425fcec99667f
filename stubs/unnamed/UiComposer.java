// Stand-in for Compose runtime's Composer under the name UiComposer: the composer that the host creates (see Composer).
package unnamed;

public class UiComposer extends qp0 {
    public UiComposer(LayoutNode rootNode, LocalMap locals) {
        super(rootNode, locals);
    }
}
