// Stand-in for media3's DrmSession.DrmSessionException.
package unnamed;

public class DrmSessionException extends Exception {
}
