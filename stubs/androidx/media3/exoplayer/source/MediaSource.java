// Stand-in for media3's MediaSource: the media of an item, which the player loads when it prepares.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import java.io.IOException;

public interface MediaSource {
    MediaItem getMediaItem();

    /** Opens the media and reads its first bytes, as its period's loader does first; fails when there are none. */
    void load() throws IOException;

    /** The percentage of the media that the load read, out of its length; 0 when the length is unknown. */
    default int getBufferedPercentage() {
        return 0;
    }

    interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }
}
