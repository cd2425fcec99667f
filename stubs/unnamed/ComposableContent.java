// Stand-in for a composable lambda type ((composer, changed) -> Unit) under the name ComposableContent (see IconContent).
package unnamed;

public interface ComposableContent extends IconContent {
}
