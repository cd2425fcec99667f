// Stand-in for Compose UI's Modifier under the name ThemeData; UiModifier extends it.
package unnamed;

public interface ThemeData {
}
