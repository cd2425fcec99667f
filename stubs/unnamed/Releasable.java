// Stand-in for the library's releasable interface (Compose's DisposableEffectResult too): release and run are its one member under two names, an implementation overrides one.
package unnamed;

public interface Releasable {
    default void release() {
        run();
    }

    default void run() {
        release();
    }
}
