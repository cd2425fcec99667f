// Stand-in for Compose runtime's RememberObserver: told when a slot takes it and when it leaves.
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
