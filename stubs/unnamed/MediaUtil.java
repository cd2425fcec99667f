// Stand-in for the library's platform helpers (Platform) under the name MediaUtil.
package unnamed;

public abstract class MediaUtil extends Platform {
}
