// Stand-in for Compose UI's AndroidComposeView under the name ComposeHostView; ComposeHost implements it.
package unnamed;

public interface ComposeHostView extends NodeOwner {
    void invalidate();
}
