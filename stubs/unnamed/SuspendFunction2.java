// Stand-in for Kotlin's function type (A, B) -> R under the name SuspendFunction2 (the restart blocks of composables: (composer, changed) -> Unit).
package unnamed;

public interface SuspendFunction2 extends IconContent {
}
