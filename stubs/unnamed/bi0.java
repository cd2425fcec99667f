// Stand-in for media3's ExoPlayerImpl under its raw name bi0 (ExoPlayerImpl extends it): m is its listener set, a adds to it.
package unnamed;

import androidx.media3.common.Player;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class bi0 {
    public final Listeners m = new Listeners();

    public static final class Listeners extends CopyOnWriteArrayList<Player.Listener> {
        public void a(Player.Listener listener) {
            add(listener);
        }
    }
}
