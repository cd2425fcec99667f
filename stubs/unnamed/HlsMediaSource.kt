// Stand-in for media3's HlsMediaSource up to its playlist tracker's first load: an HLS URL's playlist, read through the data source factory and parsed by the playlist parser factory's parser.
package unnamed

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import java.io.ByteArrayOutputStream
import java.io.IOException

class HlsMediaSource(@JvmField val dataSourceFactory: DataSource.Factory, @JvmField val playlistParserFactory: Factory) {
    /**
     * Reads url and parses it with the factory's parser, the factory wrapped for the media item's
     * stream keys as media3 does (MultiKindDelegate kind 21; the files give no keys). A failed read
     * throws IOException.
     */
    @Throws(IOException::class)
    fun loadPlaylist(url: String): ParsedResult {
        // Reads on the calling thread, no retry; media3 loads on its Loader, retrying.
        val source = dataSourceFactory.createDataSource()
        val bytes = ByteArrayOutputStream()
        try {
            source.open(DataSpec(Uri.parse(url)))
            val buffer = ByteArray(4096)
            while (true) {
                val read = source.read(buffer, 0, buffer.size)
                if (read == C.RESULT_END_OF_INPUT) break
                bytes.write(buffer, 0, read)
            }
        } finally {
            source.close()
        }
        return MultiKindDelegate(playlistParserFactory).wrap().parse(Uri.parse(url), bytes.toByteArray().inputStream()) as ParsedResult
    }
}
