// Stand-in for media3's display helper of the frame release helper: a registered display listener.
package unnamed;

public interface DisplayHelper {
    void unregister();
}
