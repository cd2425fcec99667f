// Stand-in for Compose UI's Shape under the name OutlineShape; Shape implements it.
package unnamed;

public interface OutlineShape {
}
