// Stand-in for Compose foundation's MutableInteractionSource under the name Scope: passed through, nothing read.
package unnamed;

public interface Scope {
}
