// Stand-in for the library's PointerEvent type; the files only name it.
package unnamed;

public class PointerEvent {
}
