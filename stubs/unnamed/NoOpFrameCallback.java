// Stand-in for media3's no-op frame metadata listener.
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameCallback implements FrameMetadataForwarder {
    @Override
    public void onFrameAboutToRender(long presentationTimeUs, long releaseTimeNs, VideoFormat format, MediaFormat mediaFormat) {
    }
}
