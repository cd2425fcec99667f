package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/**
 * Robolectric supplies the Android classes, such as android.net.Uri in rewriteRules, that a plain
 * JVM run lacks.
 */
@RunWith(RobolectricTestRunner::class)
class HlsRewriteTest {
    /**
     * The master mixes an AVC variant, an AV1 variant and a backup-pathway variant whose URI
     * follows a blank line, with content steering and two non-default audio renditions; only the
     * AVC variant and the main rendition, turned to DEFAULT=YES, are expected to survive.
     */
    private val master = """
        #EXTM3U
        #EXT-X-CONTENT-STEERING:SERVER-URI="steering.json"
        #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aud",NAME="main",DEFAULT=NO,URI="audio/main.m3u8"
        #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aud",NAME="backup",DEFAULT=NO,URI="backup/audio.m3u8"
        #EXT-X-STREAM-INF:BANDWIDTH=2000000,CODECS="avc1.4d401f,mp4a.40.2",AUDIO="aud"
        avc/high.m3u8
        #EXT-X-STREAM-INF:BANDWIDTH=1500000,CODECS="av01.0.04M.08,mp4a.40.2",AUDIO="aud"
        av1/high.m3u8
        #EXT-X-STREAM-INF:BANDWIDTH=2000000,CODECS="avc1.4d401f,mp4a.40.2",PATHWAY-ID="backup"

        backup/high.m3u8
    """.trimIndent()

    @Test
    fun playingAnHlsStreamRewritesItsMasterPlaylist() {
        val root = Files.createTempDirectory("hls").toFile()
        // The file goes under live/ to match the path of the URL loaded below.
        File(root, "live").mkdirs()
        File(root, "live/master.m3u8").writeText(master)
        StubServer(root).use { server ->
            System.setProperty("streamapp.api", server.baseUrl)
            try {
                val source = HlsMediaSource(androidx.media3.datasource.okhttp.OkHttpDataSource.Factory(ChannelRepository.INSTANCE.httpClient), MultiKindDelegate(5.toByte()))
                val playlist = source.loadPlaylist("http://streams.example/live/master.m3u8") as Context
                assertEquals(listOf("http://streams.example/live/avc/high.m3u8"), playlist.variants.map { it.url })
                assertEquals(
                    listOf("""#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aud",NAME="main",DEFAULT=YES,URI="audio/main.m3u8""""),
                    playlist.renditions,
                )
            } finally {
                System.clearProperty("streamapp.api")
            }
        }
    }

    @Test
    fun rewriteRules() {
        // Without an AVC variant the AV1 and backup variants stay; content steering still goes, and CRLF lines come out joined by "\n".
        val noAvc = "#EXTM3U\r\n#EXT-X-CONTENT-STEERING:SERVER-URI=\"s.json\"\r\n" +
            "#EXT-X-STREAM-INF:CODECS=\"av01.0.04M.08\"\r\nav1.m3u8\r\n#EXT-X-STREAM-INF:CODECS=\"hvc1.1.6.L93\",PATHWAY-ID=\"backup\"\r\nbackup.m3u8"
        assertEquals(
            "#EXTM3U\n#EXT-X-STREAM-INF:CODECS=\"av01.0.04M.08\"\nav1.m3u8\n#EXT-X-STREAM-INF:CODECS=\"hvc1.1.6.L93\",PATHWAY-ID=\"backup\"\nbackup.m3u8",
            MultiKindDelegate.filterVariantPlaylist(noAvc),
        )
        // An "h264" variant counts as AVC; a comment between a dropped variant and its URI stays.
        assertEquals(
            "#EXTM3U\n#EXT-X-STREAM-INF:CODECS=\"h264\"\na.m3u8\n# note",
            MultiKindDelegate.filterVariantPlaylist("#EXTM3U\n#EXT-X-STREAM-INF:CODECS=\"h264\"\na.m3u8\n#EXT-X-STREAM-INF:CODECS=\"av1\"\n# note\nb.m3u8"),
        )
        // A media playlist has neither tag and comes back as it was.
        val media = "#EXTM3U\r\n#EXTINF:4,\r\nseg1.ts"
        // assertSame, not assertEquals: when nothing is dropped the very same string comes back,
        // so its CRLF line ends are not rewritten either.
        assertSame(media, MultiKindDelegate.filterVariantPlaylist(media))
        // The media playlist parser (kind 0) reads segments through the same rewrite.
        val parser = MultiKindDelegate(5.toByte()).createMessageStore(null, null)
        val segments = parser.parse(android.net.Uri.parse("http://h/p/media.m3u8"), media.byteInputStream()) as Configuration
        assertEquals(listOf("http://h/p/seg1.ts"), segments.segments)
    }

    @Test
    fun libraryRules() {
        // Codec scores by name.
        val score = DispatchFunction(0.toByte())
        // The two decoder names expected to score 1 and the one expected to score 0 are checked in
        // one list, in that order.
        assertEquals(listOf(1, 1, 0), listOf("OMX.google.aac.decoder", "c2.android.avc.decoder", "OMX.qcom.video.decoder.avc").map { score.mapToInt(CodecInfo(it)) })
        // Kind 3 reports the release timeout; other kinds finish the listener.
        val seen = ArrayList<Any?>()
        val listener = object : PlayerListener {
            override fun onError(error: PlayerError?) { seen.add(error) }
            override fun finish() { seen.add("finish") }
        }
        DispatchFunction(3.toByte()).handle(listener)
        DispatchFunction(4.toByte()).handle(listener)
        val error = seen[0] as PlayerError
        assertEquals(listOf(2, 1003, "Player release timed out.", "finish"), listOf(error.type, error.errorCode, error.cause!!.message, seen[1]))
        // Kind 23 quotes a value unless it is a non-empty token, escaping \r, \ and ".
        val quote = DispatchFunction(23.toByte())
        assertEquals(listOf("utf-8", "\"\"", "\"say \\\"hi\\\"\""), listOf("utf-8", "", "say \"hi\"").map { quote.apply(it) })
        // Kind 24 copies a collection into a multiset with counts.
        val bag = DispatchFunction(24.toByte()).apply(listOf("a", "b", "a")) as ImmutableBag
        assertEquals(listOf("a" to 2, "b" to 1), bag.entrySet().map { it.element to it.count })

        // Removing a multimap key through its entry iterator lowers the total by the key's values.
        val multimap = MapMultimap(linkedMapOf<Any?, MutableCollection<Any?>>("a" to arrayListOf(1, 2, 3), "b" to arrayListOf(4)))
        val entries = MultiIterator(KeyedOwner(multimap))
        entries.next()
        entries.remove()
        assertEquals(1, multimap.totalSize)
        assertFalse("a" in multimap.map)
        // The last value removed through a key's value iterator takes the key out.
        val values = MultiIterator(WrappedValueCollection(multimap, "b", multimap.map["b"]!!))
        values.next()
        values.remove()
        assertEquals(0 to emptyMap<Any?, Any?>(), multimap.totalSize to multimap.map)

        // The depth-sorted set (kind 16) keeps shallower nodes first; unattached nodes are only reported.
        val root = LayoutNode()
        val child = LayoutNode().also { it.parent = root }
        val grandChild = LayoutNode().also { it.parent = child }
        val set = MultiKindDelegate(16.toByte())
        listOf(grandChild, root, child).forEach { set.addNode(it) }
        assertEquals(listOf(root, child, grandChild), (set.delegate as SortedNodeSet).toList())
        assertTrue(set.removeNode(child))
    }
}
