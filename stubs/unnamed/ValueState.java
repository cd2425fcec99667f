// Stand-in for Compose runtime's State (a value that can be read); ym1, and so MutableState, extends it; zk2 is its raw name.
package unnamed;

public interface ValueState extends zk2 {
    Object getValue();
}
