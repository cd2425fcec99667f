// Stand-in for media3-ui's PlayerView in Compose's AndroidView: a leaf node that shows a player (no video is drawn).
package unnamed;

import androidx.media3.common.Player;

public final class PlayerViews {
    static final MeasurePolicy policy = new MeasurePolicy("PlayerView", null, null);

    public static void show(Player player, UiModifier modifier, Composer composer) {
        LayoutNodes.start(composer, policy, modifier);
        composer.end(true);
    }
}
