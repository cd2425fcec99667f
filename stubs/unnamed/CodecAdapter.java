// Stand-in for media3's MediaCodecAdapter: a renderer's calls on its MediaCodec.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Lists the calls a renderer makes on its codec; unlike media3's interface, a default method here
 * turns the frame-rendered listener into a callback that gets only the presentation time, dropping
 * the codec and the render time in nanoseconds.
 */
public interface CodecAdapter extends Releasable {
    int dequeueInputIndex();

    int dequeueOutput(MediaCodec.BufferInfo info);

    MediaFormat fetchOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInput(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInput(int index, CryptoData cryptoInfo, long presentationTimeUs, int flags);

    void releaseOutput(int index);

    void releaseOutputAt(int index, long renderTimestampNs);

    void flush();

    void setFrameRenderedListener(FrameRenderedListener listener, Handler handler);

    /** The frames that the codec renders reach the callback's renderFrame, by presentation time. */
    default void setOnFrameRenderedListener(FrameScheduleCallback listener, Handler handler) {
        setFrameRenderedListener((codec, presentationTimeUs, nanoTime) -> listener.renderFrame(presentationTimeUs), handler);
    }

    void setOutputSurface(Surface surface);

    void detachSurface();

    void setCodecParameters(Bundle params);

    void setScalingMode(int mode);

    void subscribeVendorParameters(ArrayList params);

    void unsubscribeVendorParameters(ArrayList params);
}
