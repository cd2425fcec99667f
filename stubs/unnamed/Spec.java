// Stand-in for Compose material's CardColors under the name Spec: passed through, nothing read.
package unnamed;

public final class Spec {
}
