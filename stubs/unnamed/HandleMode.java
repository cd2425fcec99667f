// Stand-in for Compose foundation's HandleState of a text field.
package unnamed;

public enum HandleMode {
    None,
    Selection,
    Cursor
}
