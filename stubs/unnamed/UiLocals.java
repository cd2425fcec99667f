// Stand-in for Compose UI's LocalDensity, LocalLayoutDirection and LocalViewConfiguration under the name UiLocals.
package unnamed;

public final class UiLocals {
    public static final CompositionLocal density = new CompositionLocal("LocalDensity");
    public static final LocalKey direction = new CompositionLocal("LocalLayoutDirection");
    public static final LocalKey viewConfig = new CompositionLocal("LocalViewConfiguration");
}
