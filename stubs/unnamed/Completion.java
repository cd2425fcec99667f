// Stand-in for kotlinx.coroutines' incomplete job state: active or not, with its list of handlers.
package unnamed;

public interface Completion {
    boolean isActive();

    NodeList getList();
}
