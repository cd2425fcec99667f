// Stand-in for material icons' cache of Filled.Pause under the name PauseIcon.
package unnamed;

public final class PauseIcon {
    public static IconPainter cached;
}
