// Stand-in for Compose runtime's Composer under its raw name qp0 (see Composer).
package unnamed;

public class qp0 extends Composer {
    public qp0(LayoutNode rootNode, LocalMap locals) {
        super(rootNode, locals);
    }
}
