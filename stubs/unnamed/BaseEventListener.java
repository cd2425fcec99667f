// Stand-in for the library's base of event listeners; the files only name it.
package unnamed;

public interface BaseEventListener {
}
