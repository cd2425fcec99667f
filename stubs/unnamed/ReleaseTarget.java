// Stand-in for the library type whose resources ReleaseDelegate releases.
package unnamed;

public interface ReleaseTarget {
    void releaseResources();
}
