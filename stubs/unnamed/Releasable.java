// Stand-in for the library's releasable interface.
package unnamed;

public interface Releasable {
    void release();
}
