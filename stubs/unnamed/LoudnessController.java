// Stand-in for media3's LoudnessCodecController: the codecs that API 35's loudness controller adjusts.
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import java.util.HashSet;

public final class LoudnessController {
    /** The platform controller, or null before one is created. */
    public LoudnessCodecController controller;
    public final HashSet<MediaCodec> codecs = new HashSet<>();

    public void unregister(MediaCodec codec) {
        if (codecs.remove(codec) && controller != null) {
            controller.removeMediaCodec(codec);
        }
    }
}
