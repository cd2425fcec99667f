// Stand-in for Compose UI's GraphicsLayer as a draw block receives it.
package unnamed;

public class LayerRef {
}
