// Stand-in for a Compose text field's value callback (onValueChange).
package unnamed;

public interface InputValueUpdater {
    void setValue(EditorValue value);
}
