// Stand-in for Kotlin's function type (A, B, C) -> R under the name TernaryFunction (a Box content: scope, composer, changed).
package unnamed;

public interface TernaryFunction extends Func3 {
}
