// Stand-in for Compose UI's ImageVector under the name IconPainter; VectorIcon implements it.
package unnamed;

public interface IconPainter {
}
