// Stand-in for Compose runtime's CompositionContext (a parent composition) under its raw name op0.
package unnamed;

public abstract class op0 {
}
