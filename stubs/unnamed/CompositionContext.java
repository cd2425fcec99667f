// Stand-in for Compose runtime's CompositionContext (a parent composition).
package unnamed;

public abstract class CompositionContext {
}
