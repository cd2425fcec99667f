// Stand-in for Compose material's CardElevation under the name Handle: passed through, nothing read.
package unnamed;

public final class Handle {
}
