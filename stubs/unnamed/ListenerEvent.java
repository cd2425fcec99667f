// Stand-in for media3's ListenerSet.Event: an event given to one listener.
package unnamed;

public interface ListenerEvent {
    void accept(Object listener);
}
