// Stand-in for media3's MediaCodecAdapter: what the files ask of a codec.
package unnamed;

import android.os.Handler;

public interface CodecAdapter {
    void setOnFrameRenderedListener(FrameScheduleCallback listener, Handler handler);
}
