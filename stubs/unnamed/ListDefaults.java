// Stand-in for the shrinker's outlined fillMaxSize() modifier of the lazy lists, under the name ListDefaults.
package unnamed;

public final class ListDefaults {
    public static Modifier modifier() {
        return SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);
    }
}
