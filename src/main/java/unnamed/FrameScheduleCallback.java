/*
 * Receives frame-rendered notifications from a codec and applies them to the owning video
 * renderer. The constructor creates a handler and registers itself with the codec. Messages with
 * what 0 arrive on that handler with a 64-bit timestamp split across arg1 and arg2. renderFrame
 * then updates the renderer's format, reported size, render counter and first-frame state. A
 * RendererException is stored on the renderer instead of being thrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class FrameScheduleCallback implements Handler.Callback {

    public final Handler handler;
    public final VideoRenderer owner;

    public final void renderFrame(long frameTimeNanos) {
        VideoRenderer renderer = this.owner;
        VideoEventDispatcher dispatcher = renderer.eventDispatcher;
        // Only the callback the renderer currently holds acts; late messages to a replaced
        // callback are ignored.
        if (this == renderer.frameCallback) {
            if (renderer.codec == null)
                return;

            // Long.MAX_VALUE marks end of stream: the renderer is flagged and no frame bookkeeping
            // runs.
            if (frameTimeNanos == Long.MAX_VALUE) {
                renderer.pendingEndOfStream = true;
                return;
            }

            try {
                renderer.updateFormatForTime(frameTimeNanos);
                FrameSize decodedSize = renderer.decodedVideoSize;
                // The size is reported only when it is known and differs from the last one
                // reported, so a run of same-size frames dispatches once.
                if (!decodedSize.equals(FrameSize.UNKNOWN) && !decodedSize.equals(renderer.reportedVideoSize)) {
                    renderer.reportedVideoSize = decodedSize;
                    dispatcher.reportVideoSize(decodedSize);
                }

                renderer.counters.renderedOutputBufferCount++;
                FrameSink sink = renderer.frameReleaseControl;
                // The state is 3 after this frame, so firstFrame is true only when the state was
                // last set to some other value.
                boolean firstFrame = sink.firstFrameState != 3;
                sink.firstFrameState = 3;
                sink.lastRenderRealtimeUs = MediaUtil.msToUs(SystemClock.elapsedRealtime());
                if (firstFrame) {
                    Surface surface = renderer.displaySurface;
                    if (surface != null) {
                        Handler eventHandler = dispatcher.handler;
                        if (eventHandler != null) {
                            long renderTimeMs = SystemClock.elapsedRealtime();
                            // The notice is posted with the render time only if the dispatcher has
                            // a handler, but reportedFirstFrame is set whenever a surface exists.
                            eventHandler.post(new FirstFrameNotifier(dispatcher, surface, renderTimeMs));
                        }

                        renderer.reportedFirstFrame = true;
                    }
                }
                renderer.onBufferProcessed(frameTimeNanos);
            } catch (RendererException e) {
                renderer.pendingException = e;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Two ints carry the high and low halves of the timestamp
                long timestamp = (message.arg1 & 0xffffffffL) << 32 | 0xffffffffL & message.arg2;
                // Masking with 0xffffffffL stops a negative arg2 from sign-extending over the high
                // half. For example, arg1=1 and arg2=-1 give 0x1FFFFFFFF, which is 8589934591.
                this.renderFrame(timestamp);
                return true;

            default:
                // Any other message code is left unhandled.
                return false;
        }
    }

    public FrameScheduleCallback(VideoRenderer renderThread, CodecAdapter codec) {
      this.owner = renderThread;
      this.handler = MediaUtil.createHandler(this);
      codec.setOnFrameRenderedListener(this, this.handler);
    }
}
