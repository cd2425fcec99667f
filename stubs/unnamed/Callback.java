// Stand-in for the library's callback interface.
package unnamed;

public interface Callback {
}
