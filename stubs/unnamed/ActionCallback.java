// Stand-in for the accessibility action's callback type (a library function type).
package unnamed;

public interface ActionCallback {
}
