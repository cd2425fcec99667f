// Stand-in for media3's MediaSourceEventListener: the load events the files report.
package unnamed;

import java.io.IOException;

public interface MediaSourceEventListener {
    void onLoadCompleted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadEventInfo info, MediaLoadData data);

    void onLoadError(int windowIndex, MediaPeriodKey mediaPeriodId, LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled);
}
