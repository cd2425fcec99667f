// Stand-in for Compose foundation's Box measure policy under the name BoxPolicy; LayoutPolicy implements it.
package unnamed;

public interface BoxPolicy {
}
