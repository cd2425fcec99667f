// Stand-in for media3's DrmSession as a factory hands it out; the files only name it.
package unnamed;

public interface DrmSessionHandle {
}
