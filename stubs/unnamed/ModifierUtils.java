// Stand-in for Compose UI's materializeModifier under the name ModifierUtils (see ComposeUtil).
package unnamed;

public final class ModifierUtils {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeUtil.materializeModifier(composer, (UiModifier) modifier);
    }
}
