// Stand-in for the library's consumer type under the name ValueConsumer.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
