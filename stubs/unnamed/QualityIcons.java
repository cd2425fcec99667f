// Stand-in for material icons' cache of Filled.HighQuality under the name QualityIcons.
package unnamed;

public final class QualityIcons {
    public static VectorIcon highQuality;
}
