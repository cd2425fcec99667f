/*
 * Holds mutable playback state in public fields and has no logic of its own. Construction only
 * keeps the context and builds a ContextBinding from it with tag 1.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class PlaybackController {
    public boolean enabled;
    public short counter;
    public boolean pending;
    public Handler handler;
    public PlaybackListener listener;
    public byte mode;
    public final Context context;
    public ContextBinding binding;

    public PlaybackController(Context context) {
        this.context = context;
        binding = new ContextBinding(context, (byte) 1);
    }
}
