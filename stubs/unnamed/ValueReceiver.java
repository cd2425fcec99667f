// Stand-in for the library's consumer type under the name ValueReceiver: a ValueConsumer.
package unnamed;

public interface ValueReceiver extends ValueConsumer {
}
