// Stand-in for material icons' cache of Filled.SkipNext under the name SkipIcons.
package unnamed;

public final class SkipIcons {
    public static VectorIcon skipNext;
}
