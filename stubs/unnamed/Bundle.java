// Stand-in for Compose foundation's BorderStroke under the name Bundle: passed through, nothing read.
package unnamed;

public final class Bundle {
}
