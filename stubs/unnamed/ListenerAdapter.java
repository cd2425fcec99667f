// Stand-in for the library's listener lambdas, one body a kind (0: a listener set's reported events; 1: a MediaCodec's frame-rendered callback told to the adapter's listener).
package unnamed;

import android.media.MediaCodec;

public final class ListenerAdapter implements MediaCodec.OnFrameRenderedListener {
    public final Object owner;
    public final Object listener;
    public final byte kind;

    public ListenerAdapter(Object owner, Object listener, byte kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    /** Kind 0: the events that one round of a listener set reported (media3's Player.Events over its flags). */
    public ListenerAdapter(Listener flags) {
        this(null, flags, (byte) 0);
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        ((FrameRenderedListener) listener).onFrameRendered((CodecAdapter) owner, presentationTimeUs, nanoTime);
    }
}
