// Stand-in for the library's cancellable handle.
package unnamed;

public interface Cancellable {
    void cancel();
}
