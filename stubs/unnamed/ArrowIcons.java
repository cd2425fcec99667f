// Stand-in for material icons' cache of AutoMirrored.Filled.ArrowBack under the name ArrowIcons.
package unnamed;

public final class ArrowIcons {
    public static VectorIcon arrowBack;
}
