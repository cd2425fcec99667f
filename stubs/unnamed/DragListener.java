// Stand-in for Compose foundation's text selection manager as a text field's tap reaches it.
package unnamed;

public interface DragListener {
    void handleSelectionTap(PressEvent event);
}
