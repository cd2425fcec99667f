// Stand-in for media3's ExoPlayer and its Builder.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Unlike media3's Builder, this one may build more than once, and an unset source factory stays
 * null instead of defaulting to a DefaultMediaSourceFactory.
 */
public interface ExoPlayer extends Player {
    final class Builder {
        final Context context;
        MediaSource.Factory mediaSourceFactory;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayerImpl(this);
        }
    }
}
