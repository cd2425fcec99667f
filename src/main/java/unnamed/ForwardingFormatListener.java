/*
 * Frame-metadata listener that passes each about-to-render callback to two targets with the same
 * arguments, notifying the second listener before the first forwarder.
 */
package unnamed;

import android.media.MediaFormat;

public final class ForwardingFormatListener implements FrameMetadataListener {
    public final FrameMetadataListener second;
    public final FrameMetadataForwarder first;

    @Override
    public void onFrameAboutToRender(long presentationTimeUs, long releaseTimeNs, VideoFormat format, MediaFormat mediaFormat) {
        // The constructor's first argument is notified last, after this listener.
        this.second.onFrameAboutToRender(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        this.first.onFrameAboutToRender(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }

    public ForwardingFormatListener(FrameMetadataForwarder first, FrameMetadataListener listener) {
        this.first = first;
        this.second = listener;
    }
}
