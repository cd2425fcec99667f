package unnamed;

import android.content.Context;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * The app's player, over ExoPlayer: which stream plays and which of its sources. The player screen
 * collects errorMessage (blank while playback is fine), position (the index of the source playing)
 * and trackCount (the stream's number of sources); the player view's controls collect playing (the
 * player's isPlaying) and buffered (its buffered percentage). Streams are read with the app's HTTP
 * client.
 */
public class StreamPlayer {
    public final ExoPlayer player;
    public final ObservableValue errorMessage = new ObservableValue("");
    public final ObservableValue position = new ObservableValue(0);
    public final ObservableValue trackCount = new ObservableValue(1);
    public final ObservableValue playing = new ObservableValue(false);
    public final ObservableValue buffered = new ObservableValue(0);
    public StreamInfo current;
    /** Tells the player's errors to errorMessage, while the player view shows (Helpers.install). */
    public final Player.Listener errorListener = new Player.Listener() {
        @Override
        public void onPlayerError(PlaybackException error) {
            errorMessage.setValue(error.getMessage());
        }
    };
    /**
     * The default sources and the HLS sources share this factory, so the headers that play sets on
     * it reach every request made after it.
     */
    private final OkHttpDataSource.Factory dataSources = new OkHttpDataSource.Factory(ChannelRepository.INSTANCE.httpClient);

    public StreamPlayer(Context context) {
        DefaultMediaSourceFactory defaults = new DefaultMediaSourceFactory(dataSources);
        // An item whose URI path ends in ".m3u8", in any case, goes to hlsSource. Every other item
        // goes to the default factory over the same HTTP sources.
        player = new ExoPlayer.Builder(context).setMediaSourceFactory(item -> isHls(item) ? hlsSource(item) : defaults.createMediaSource(item)).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                playing.setValue(isPlaying);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The buffered percentage is read only when the playback state changes, not while
                // loading goes on.
                buffered.setValue(player.getBufferedPercentage());
            }
        });
    }

    /**
     * Plays the source at index of the stream: that source's URL, headers and DRM; past its
     * sources, the URL at index and then the stream's first URL, with the stream's headers and DRM.
     */
    public void play(StreamInfo stream, int index, Object extra) {
        this.current = stream;
        // Past the sources, the URLs are used. For example, with 2 sources and 3 urls, index 2
        // plays urls[2] with the stream's headers and DRM, and index 3 plays the stream's url.
        StreamSource source = index < stream.sources.size() ? stream.sources.get(index) : null;
        String url = source != null ? source.url : index < stream.urls.size() ? stream.urls.get(index) : stream.url;
        Map<String, String> headers = source != null ? source.headers : stream.headers;
        DrmConfig drm = source != null ? source.drmConfig : stream.drmInfo;
        MediaItem.Builder item = new MediaItem.Builder().setUri(url);
        // A DRM type with no UUID leaves the item without a DRM configuration.
        UUID scheme = drm == null ? null : scheme(drm.type);
        if (scheme != null) {
            item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(scheme).setLicenseUri(drm.licenseUrl)
                    .setLicenseRequestHeaders(drm.headers).build());
        }
        // This is cleared before the new item is set, so an error from the previous source is not
        // shown over it.
        errorMessage.setValue("");
        position.setValue(index);
        // This counts sources only, so it is 0 for a stream without sources even though play still
        // uses its URLs.
        trackCount.setValue(stream.sources.size());
        // These headers are set before setMediaItem so that the new item's requests carry this
        // source's headers. They replace the previous source's headers.
        dataSources.setDefaultRequestProperties(headers);
        player.setMediaItem(item.build());
        player.prepare();
        player.play();
    }

    /** Switches the current stream to its source at index. */
    public void selectQuality(int index) {
        if (current != null) {
            play(current, index, null);
        }
    }

    private static boolean isHls(MediaItem item) {
        return item.localConfiguration.uri.getPath() != null && item.localConfiguration.uri.getPath().toLowerCase().endsWith(".m3u8");
    }

    /** An HLS stream loads its playlist through the app's parser factory (MultiKindDelegate kind 5), which rewrites master playlists. */
    private MediaSource hlsSource(MediaItem item) {
        HlsMediaSource hls = new HlsMediaSource(dataSources, new MultiKindDelegate((byte) 5));
        return new MediaSource() {
            @Override
            public MediaItem getMediaItem() {
                return item;
            }

            @Override
            public void load() throws IOException {
                hls.loadPlaylist(item.localConfiguration.uri.toString());
            }
        };
    }

    private static UUID scheme(DrmType type) {
        switch (type) {
            case WIDEVINE:
                return C.WIDEVINE_UUID;
            case CLEARKEY:
                return C.CLEARKEY_UUID;
            case PLAYREADY:
                return C.PLAYREADY_UUID;
            // Types other than these three give null, and play then uses no DRM.
            default:
                return null;
        }
    }
}
