// Stand-in for material icons' cache of Filled.Fullscreen under the name IconsHolder.
package unnamed;

public final class IconsHolder {
    public static VectorIcon cachedIcon;
}
