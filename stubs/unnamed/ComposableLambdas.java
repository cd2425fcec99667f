// Stand-in for Compose runtime's rememberComposableLambda: the composer runs every body on each pass, so the block serves as it is.
package unnamed;

public final class ComposableLambdas {
    public static IconContent remember(int key, Object block, Composer composer) {
        return (IconContent) block;
    }
}
