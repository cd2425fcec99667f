/*
 * A Callback subtype that declares no members of its own.
 */
package unnamed;

public interface TransformSource extends Callback {
}
