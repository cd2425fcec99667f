// Stand-in for media3's DefaultMediaSourceFactory: sources that read the item's URI through a DataSource.Factory.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;

/**
 * Each load in this stub opens, reads at most 188 bytes once and closes. A 1880-byte stream then
 * gives 188 * 100 / 1880 = 10 percent, and an unknown length (-1) gives 0.
 */
public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    private final DataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        DataSource dataSource = dataSourceFactory.createDataSource();
        return new MediaSource() {
            private long length = -1;
            private long read;

            @Override
            public MediaItem getMediaItem() {
                return mediaItem;
            }

            @Override
            public void load() throws IOException {
                try {
                    length = dataSource.open(new DataSpec(mediaItem.localConfiguration.uri));
                    int count = dataSource.read(new byte[188], 0, 188);
                    if (count == C.RESULT_END_OF_INPUT) {
                        throw new IOException("No data");
                    }
                    read = count;
                } finally {
                    dataSource.close();
                }
            }

            @Override
            public int getBufferedPercentage() {
                return length > 0 ? (int) Math.min(100, read * 100 / length) : 0;
            }
        };
    }
}
