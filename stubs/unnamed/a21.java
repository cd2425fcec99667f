// Stand-in for shrunk Kotlin helpers under the raw name a21: I reads a composition local.
package unnamed;

public final class a21 {
    /** The value of a composition local in the locals (currentValueOf). */
    public static Object I(mw1 locals, ad0 key) {
        return ((LocalMap) locals).currentValueOf((CompositionLocal) key);
    }
}
