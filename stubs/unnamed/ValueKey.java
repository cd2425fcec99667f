// Stand-in for the key of a Compose UI keyed float value (compared by identity).
package unnamed;

public class ValueKey {
}
