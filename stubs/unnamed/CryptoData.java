// Stand-in for media3's CryptoInfo: the platform's crypto info of a sample.
package unnamed;

import android.media.MediaCodec;

public final class CryptoData {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
