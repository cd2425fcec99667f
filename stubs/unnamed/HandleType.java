// Stand-in for Compose foundation's selection Handle.
package unnamed;

public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
