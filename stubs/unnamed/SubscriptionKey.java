// Stand-in for the key that a Compose snapshot flow manager subscribes under.
package unnamed;

public interface SubscriptionKey {
}
