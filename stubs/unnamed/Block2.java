// Stand-in for a composable lambda type ((composer, changed) -> Unit) under the name Block2 (see IconContent).
package unnamed;

public interface Block2 extends IconContent {
}
