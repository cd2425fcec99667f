// Stand-in for material icons' cache of Filled.SkipPrevious, and AutoMirrored.Filled.ExitToApp (see AppIcons) under the name ChannelIcons.
package unnamed;

public final class ChannelIcons {
    public static VectorIcon skipPrevious;

    public static VectorIcon exit() {
        return AppIcons.exitToApp();
    }
}
