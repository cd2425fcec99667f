/*
 * Covers the API channel load and its request signing, the TLS socket factory, disk cache
 * trimming, and the load-and-select flow. serve() writes the channels JSON under the LocalServer
 * root, fetch() calls ChannelRepository.getAllChannels from blocking code, and cache() seeds a
 * DiskCache journal before initializing it. The last test runs ProcessRunner and
 * ResumableCollectJob on one scope with the same state holders, so each reload starts from the
 * selection and tab that the previous load left.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Files
import java.security.MessageDigest
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.Sink
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
class StreamLoadTest {
    @get:Rule
    val local = LocalServer()
    private val root get() = local.root
    private val server get() = local.server


    /**
     * The file path mirrors the request path, so the local server answers /api/v1/channels with
     * this body.
     */
    private fun serve(channelsJson: String) {
        File(root, "api/v1").mkdirs()
        File(root, "api/v1/channels").writeText(channelsJson)
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetch(): List<StreamInfo> = runBlocking {
        // getAllChannels is a suspend function, so the current continuation is passed to it
        // directly. If the call suspends, runBlocking's coroutine resumes with the list.
        suspendCoroutineUninterceptedOrReturn<Any?> { ChannelRepository.INSTANCE.getAllChannels(it) } as List<StreamInfo>
    }

    @Test
    fun fetchesChannelsFromTheApi() {
        // Alpha's blank source is skipped and its unknown key type is kept as UNKNOWN. The second
        // channel has no id or name, and the third has only an empty URL.
        serve(
            """{"channels":[
              {"id":"a","name":"Alpha","logoUrl":"http://l/a.png","groupTitle":"news","sources":[
                {"url":" "},
                {"url":"http://s/a.mpd","drmConfig":{"keyType":"clearkey","key":"k1","licenseUrl":"http://lic"}},
                {"url":"http://s/a2.m3u8","drmConfig":{"keyType":"odd"}}]},
              {"sources":[{"url":"http://s/b.ts"}]},
              {"id":"c","name":"NoSource","sources":[{"url":""}]}
            ]}"""
        )
        val channels = fetch()
        // The id-less channel is given dop_1 and the name Channel 1, while NoSource, with no
        // usable URL, is left out.
        assertEquals(listOf("a", "dop_1"), channels.map { it.id })
        val alpha = channels[0]
        assertEquals("Alpha", alpha.name)
        assertEquals("http://l/a.png", alpha.logo)
        // groupTitle is upper-cased into the category, and the first non-blank source supplies the
        // channel's own URL and DRM config.
        assertEquals("NEWS", alpha.category)
        assertEquals("http://s/a.mpd", alpha.url)
        assertEquals(listOf("http://s/a.mpd", "http://s/a2.m3u8"), alpha.urls)
        assertEquals("StreamApp Server", alpha.providerId)
        assertEquals(DrmConfig(DrmType.CLEARKEY, "k1", "http://lic"), alpha.drmInfo)
        // An unrecognized keyType maps to DrmType.UNKNOWN, with neither a key nor a license URL.
        assertEquals(DrmConfig(DrmType.UNKNOWN, null, null), alpha.sources[1].drmConfig)
        assertEquals(StreamInfo("dop_1", "Channel 1", "", "NASIONAL", null, "http://s/b.ts", listOf("http://s/b.ts"),
            listOf(StreamSource("http://s/b.ts", emptyMap(), StreamProtocol.UNKNOWN, null)), "StreamApp Server"), channels[1])

        val headers = server.lastHeaders
        // The signature is the lowercase hex SHA-256 of the device id, the sent timestamp and the
        // key, joined with colons. It is recomputed here from the timestamp header.
        val timestamp = headers.getFirst("X-App-Timestamp")
        val digest = MessageDigest.getInstance("SHA-256").digest("123456789:$timestamp:YOUR_SECRET_KEY".toByteArray())
        assertEquals(digest.joinToString("") { "%02x".format(it) }, headers.getFirst("X-App-Signature"))
        assertEquals("123456789", headers.getFirst("X-Device-Id"))
    }

    @Test
    fun brokenJsonAndDeadServerGiveWhatWasParsed() {
        // Only a is kept, because the number 7 and the source-less c add no channel. Unparsable
        // text and a closed server both give an empty list instead of an exception.
        serve("""{"channels":[{"id":"a","sources":[{"url":"http://s/a.ts"}]}, 7, {"id":"c"}]}""")
        assertEquals(listOf("a"), fetch().map { it.id })
        serve("not json")
        assertTrue(fetch().isEmpty())
        server.close()
        assertTrue(fetch().isEmpty())
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS still supports 1.0 and 1.1; Conscrypt does not
    fun tlsSocketsOfferNoProtocolBelow12() {
        // The socket is only created and inspected, never used, so a context with default managers
        // and a plain listener are enough.
        val context = SSLContext.getInstance("TLS").apply { init(null, null, null) }
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { listener ->
            TlsSocketFactory(context.socketFactory).createSocket("127.0.0.1", listener.localPort).use {
                // The factory narrows the enabled protocols to TLS 1.3 and 1.2.
                assertEquals(setOf("TLSv1.3", "TLSv1.2"), (it as SSLSocket).enabledProtocols.toSet())
            }
        }
    }

    /**
     * Each entry becomes a CLEAN line with its key and size, which initialize() reads back as the
     * cache's entries and total size.
     */
    private fun cache(maxSize: Long, vararg entries: Pair<String, Long>): DiskCache {
        val dir = Files.createTempDirectory("cache").toFile()
        File(dir, "journal").writeText(entries.joinToString("") { "CLEAN ${it.first} ${it.second}\n" })
        return DiskCache(dir, maxSize).also { it.initialize() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun trim(cache: DiskCache) = runBlocking {
        // Runs ChannelFetcher against the cache on the IO dispatcher as the cleanup pass that
        // trims the cache and may rebuild its journal.
        withContext(Dispatchers.IO, ChannelFetcher(cache, null, 0.toByte()) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun trimsTheCacheAndRebuildsItsJournal() {
        // Sizes 6 + 6 + 3 = 15 exceed the limit of 10, so the oldest entry, a, is evicted, leaving
        // 9.
        val cache = cache(10, "a" to 6L, "b" to 6L, "c" to 3L)
        trim(cache)
        assertEquals(listOf("b", "c"), cache.entries.keys.toList())
        assertEquals(9L, cache.size)

        // Past the redundant-operation threshold, a trim also rewrites the journal with one CLEAN
        // line per remaining entry and resets the count.
        cache.redundantOpCount = 2000
        trim(cache)
        assertEquals(0, cache.redundantOpCount)
        assertEquals("CLEAN b 6\nCLEAN c 3\n", File(cache.directory, "journal").readText())

        // A writer that throws and a journal path turned into a directory make both the trim and
        // the rebuild fail. The cache records both failures and swaps its writer for a discarding
        // sink.
        val failing = cache(1, "a" to 6L)
        failing.journalWriter = BufferedSinkImpl(object : Sink {
            override fun write(source: Buffer, byteCount: Long) = throw IOException("disk full")
            override fun flush() {}
            override fun timeout() = Timeout.NONE
            override fun close() {}
        })
        failing.redundantOpCount = 2000
        File(failing.directory, "journal").delete()
        File(failing.directory, "journal/blocked").mkdirs()
        trim(failing)
        assertTrue(failing.mostRecentTrimFailed && failing.mostRecentRebuildFailed)
        assertTrue(failing.journalWriter.sink.toString().contains("DiscardingSink"))

        // A closed cache is left alone, so a stays even though it exceeds the limit.
        val closed = cache(1, "a" to 6L)
        closed.close()
        trim(closed)
        assertEquals(listOf("a"), closed.entries.keys.toList())
    }

    /**
     * Passes each play call on, then records the stream URL, so the test can count how many times
     * playback starts.
     */
    private class CountingPlayer : StreamPlayer(org.robolectric.RuntimeEnvironment.getApplication()) {
        val played = ArrayList<String>()
        override fun play(stream: StreamInfo, index: Int, extra: Any?) {
            super.play(stream, index, extra)
            played.add(stream.url)
        }
    }

    @Test
    fun loadsStreamsForALayoutModeAndKeepsTheSelection() = runBlocking {
        serve(
            """{"channels":[
              {"id":"a","name":"Alpha","groupTitle":"news","sources":[{"url":"http://s/a.m3u8"}]},
              {"id":"b","name":"Beta","groupTitle":"sport","sources":[{"url":"http://s/b.m3u8"}]},
              {"id":"c","name":"Gamma","groupTitle":"news","sources":[{"url":"http://s/c.m3u8"}]}]}"""
        )
        // Joining this job's children below lets each load finish before its states are read.
        val job = SupervisorJob()
        val scope = object : CoroutineScope {
            override val coroutineContext = Dispatchers.Default + job
        }
        val mode = MutableState(LayoutMode.SERVER_1)
        val streams = MutableState(emptyList<StreamInfo>())
        val tabs = MutableState(emptyList<String>())
        val selectedTab = MutableState("Semua")
        val filtered = MutableState(emptyList<StreamInfo>())
        val selected = MutableState(null)
        val running = MutableState(true)
        val player = CountingPlayer()
        val filter = SearchFilter()
        val grouper = FilterGrouper()
        val favorites = FavoriteSource()
        val fetcher = PlaylistFetcher(ChannelRepository.INSTANCE.httpClient)
        // Loading with API switches the mode, clears running, fills the streams, tabs and filtered
        // list, and selects and plays the first channel once.
        ProcessRunner(fetcher, scope, mode, grouper, player, favorites, ChannelRepository.INSTANCE, streams, tabs, selectedTab,
            filtered, selected, filter, running).invoke(LayoutMode.API)
        job.children.toList().joinAll()
        assertEquals(LayoutMode.API, mode.value)
        assertFalse(running.value as Boolean)
        assertEquals(listOf("a", "b", "c"), (streams.value as List<StreamInfo>).map { it.id })
        assertEquals(listOf("Semua", "Favorit", "NEWS", "SPORT"), tabs.value)
        assertEquals(3, (filtered.value as List<*>).size)
        assertEquals("a", (selected.value as StreamInfo).id)
        assertEquals(listOf("http://s/a.m3u8"), player.played)
        // FilterLoader.update applies the query within the given tab; gam leaves only Gamma among
        // the news channels.
        filter.query = "gam"
        FilterLoader.update(selectedTab, filter, filtered, "news", streams.value as List<StreamInfo>)
        assertEquals(listOf("c"), (filtered.value as List<StreamInfo>).map { it.id })
        // The query is cleared so that the later loads filter nothing out.
        filter.query = ""

        // A reload through the effect keeps "a" and, its source unchanged, does not restart it;
        // the grouper's list is shown first, under "Semua", then the tab's filter applies.
        selectedTab.value = "SPORT"
        // The reload lists b before a and drops c.
        serve("""{"channels":[{"id":"b","sources":[{"url":"http://s/b.m3u8"}]},{"id":"a","sources":[{"url":"http://s/a.m3u8"}]}]}""")
        // The effect shares the same mode, player and states as ProcessRunner, so it reloads for
        // API and compares against the existing selection.
        val effect = ResumableCollectJob(mode, fetcher, scope, grouper, player, favorites, ChannelRepository.INSTANCE, streams,
            tabs, selectedTab, filtered, selected, filter, null)
        scope.launch(block = effect as suspend CoroutineScope.() -> Unit).join()
        job.children.toList().joinAll()
        assertEquals(listOf("b", "a"), (streams.value as List<StreamInfo>).map { it.id })
        assertEquals("Semua", selectedTab.value)
        assertEquals(listOf("b", "a"), (filtered.value as List<StreamInfo>).map { it.id })
        assertEquals(listOf("http://s/a.m3u8"), player.played)

        // The selected channel's source changed: playback restarts on it.
        serve("""{"channels":[{"id":"a","sources":[{"url":"http://s/a-new.m3u8"}]}]}""")
        // The same ProcessRunner call now finds a's URL changed and plays it again.
        ProcessRunner(fetcher, scope, mode, grouper, player, favorites, ChannelRepository.INSTANCE, streams, tabs, selectedTab,
            filtered, selected, filter, running).invoke(LayoutMode.API)
        job.children.toList().joinAll()
        assertEquals(listOf("http://s/a.m3u8", "http://s/a-new.m3u8"), player.played)
        // The new source carries no DRM config, so the current stream's drmInfo is null.
        assertNull(player.current!!.drmInfo)
    }
}
