// Stand-in for the Compose UI paint of a drawn path (its brush or style).
package unnamed;

public class DrawStyle {
}
