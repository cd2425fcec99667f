// Stand-in for media3's HlsMediaSource up to its playlist tracker's first load: an HLS URL's playlist, fetched with OkHttp and read by the playlist parser factory's parser.
package unnamed

import android.net.Uri
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class HlsMediaSource(@JvmField val client: OkHttpClient, @JvmField val playlistParserFactory: Factory) {
    /**
     * Fetches url and parses it with the factory's parser, the factory wrapped for the media item's
     * stream keys as media3 does (MultiKindDelegate kind 21; the files give no keys). A failed fetch
     * throws IOException.
     */
    @Throws(IOException::class)
    fun loadPlaylist(url: String): ParsedResult =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Response code: " + response.code)
            MultiKindDelegate(playlistParserFactory).wrap().parse(Uri.parse(url), response.body!!.byteStream()) as ParsedResult
        }
}
