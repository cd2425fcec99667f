// Stand-in for media3's Size of an output surface; the files only name it.
package unnamed;

public class SurfaceSize {
}
