// Stand-in for material icons' cache of Filled.PictureInPictureAlt, and Filled.Settings (see AppIcons) under the name PlayerIcons.
package unnamed;

public final class PlayerIcons {
    public static VectorIcon pictureInPicture;

    public static VectorIcon settings() {
        return AppIcons.settings();
    }
}
