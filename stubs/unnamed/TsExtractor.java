// Stand-in for media3's TsExtractor: its payload readers by PID, the PMTs still to read, and its mode (2: HLS).
package unnamed;

import android.util.SparseArray;

public final class TsExtractor {
    public final SparseArray payloadReaders = new SparseArray();
    public int remainingPmtCount;
    public int mode;
}
