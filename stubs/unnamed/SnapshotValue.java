// Stand-in for Compose runtime's MutableState under the name SnapshotValue; MutableState implements it.
package unnamed;

public interface SnapshotValue extends ym1 {
}
