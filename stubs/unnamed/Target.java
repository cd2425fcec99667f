// Stand-in for a composable content type with a receiver (@Composable ColumnScope.() -> Unit: scope, composer and changed flags) under the name Target.
package unnamed;

public interface Target extends Func3, Callback {
}
