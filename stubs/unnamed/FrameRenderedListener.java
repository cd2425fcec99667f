// Stand-in for media3's MediaCodecAdapter.OnFrameRenderedListener.
package unnamed;

public interface FrameRenderedListener {
    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
}
