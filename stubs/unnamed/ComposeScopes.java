// Stand-in for Compose foundation's BoxScope.align and Compose runtime's rememberComposableLambda under the name ComposeScopes.
package unnamed;

public final class ComposeScopes {
    public static ModifierChain align(UiModifier modifier, BoxAlignment alignment) {
        return (ModifierChain) modifier.then("align", alignment);
    }

    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        return (ComposableContent) ComposableLambdas.remember(key, block, composer);
    }
}
