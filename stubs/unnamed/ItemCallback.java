// Stand-in for Kotlin's function type (A) -> R under the name ItemCallback (a Func1).
package unnamed;

public interface ItemCallback extends Func1 {
}
