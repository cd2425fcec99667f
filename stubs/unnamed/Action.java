// Stand-in for Kotlin's function type () -> R under the name Action (a Func0, and a Callback as every Kotlin function is).
package unnamed;

public interface Action extends Func0, Callback {
}
