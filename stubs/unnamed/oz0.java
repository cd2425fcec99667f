// Stand-in for the library class with raw name oz0 (a key base and a lifecycle by its callers).
package unnamed;

public class oz0 {
}
