// Stand-in for Compose runtime's State under its raw name zk2 (ValueState extends it).
package unnamed;

public interface zk2 {
    Object getValue();
}
