// Stand-in for what a DRM session is acquired for (media3's format and event dispatcher); the files only name it.
package unnamed;

public class SessionRequest {
}
