// Stand-in for Compose runtime's SaveableStateRegistry under its raw name ja2.
package unnamed;

public interface ja2 {
}
