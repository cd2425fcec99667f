// Stand-in for media3's VideoFrameMetadataListener, told of each frame about to be rendered.
package unnamed;

import android.media.MediaFormat;

public interface FrameCallback {
    void onFrameAboutToRender(long presentationTimeUs, long releaseTimeNs, VideoFormat format, MediaFormat mediaFormat);
}
