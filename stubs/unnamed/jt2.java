// Stand-in for the library's runnable task under its raw name jt2.
package unnamed;

public interface jt2 extends Runnable {
}
