// Stand-in for the parameters of a new DRM session; the files only name it.
package unnamed;

public class SessionParams {
}
