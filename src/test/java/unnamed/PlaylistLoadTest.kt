/*
 * Checks playlist parsing and loading: serve() writes text under the local server root, using the
 * file name that a LayoutMode's source URL ends in, so fetching that mode reads the text. The
 * first test runs ProcessRunner in a scope backed by a SupervisorJob and joins the job's children
 * before it reads the states the load filled. The second runs MultiStateCoroutine directly,
 * rewrites the served file between loads and finally closes the server.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistLoadTest {
    @get:Rule
    val local = LocalServer()
    private val root get() = local.root
    private val server get() = local.server

    private val fetcher = PlaylistFetcher(ChannelRepository.INSTANCE.httpClient)

    /** Serves the text at the path of the mode's playlist URL. */
    private fun serve(mode: LayoutMode, text: String) = File(root, mode.sourceUrl.substringAfterLast('/')).writeText(text)

    @Test
    fun loadsAPlaylistThroughItsLayoutMode() = runBlocking {
        // The entries use both tvg- and bare attribute names, an empty title, #EXTGRP, clearkey,
        // Widevine and PlayReady license lines, and VLC header options. A URL with no #EXTINF
        // before it adds no channel, and the last entry repeats News One in other case with
        // surrounding spaces.
        serve(
            LayoutMode.SERVER_1,
            """
            #EXTM3U
            #EXTINF:-1 tvg-id="news.id" tvg-logo="http://l/news.png" group-title="news",News One
            #KODIPROP:inputstream.adaptive.license_type=clearkey
            #KODIPROP:inputstream.adaptive.license_key=abc123
            http://s/news.mpd?alt=.m3u8
            #EXTINF:-1 id="sp" logo="http://l/sp.png" group="sport",
            #EXTVLCOPT:http-user-agent=Agent/1
            #EXTVLCOPT:http-referrer=http://ref/
            http://s/sport.m3u8
            #EXTINF:-1,Movie
            #EXTGRP:film
            #KODIPROP:inputstream.adaptive.license_type=com.widevine.alpha
            #KODIPROP:inputstream.adaptive.license_key=kid1|X-Token=t&bare
            https://s/movie.ts
            #EXTINF:-1,Radio
            #KODIPROP:inputstream.adaptive.license_type=playready
            rtmp://s/radio
            ftp://s/skipped
            #EXTINF:-1, news one ${"\r"}
            http://s/news.m3u8?seg=.ts
            """.trimIndent()
        )
        val job = SupervisorJob()
        val scope = object : CoroutineScope {
            override val coroutineContext = Dispatchers.Default + job
        }
        val streams = MutableState(emptyList<StreamInfo>())
        val tabs = MutableState(emptyList<String>())
        val player = StreamPlayer(org.robolectric.RuntimeEnvironment.getApplication())
        // The load runs in the scope's coroutines, so the states are read only after the join
        // below.
        ProcessRunner(fetcher, scope, MutableState(null), FilterGrouper(), player, FavoriteSource(), ChannelRepository.INSTANCE,
            streams, tabs, MutableState("Semua"), MutableState(emptyList<StreamInfo>()), MutableState(null), SearchFilter(), MutableState(true))
            .invoke(LayoutMode.SERVER_1)
        job.children.toList().joinAll()

        // Sorted by group then title; "news one" merged into "News One".
        val channels = streams.value as List<StreamInfo>
        // Ids follow playlist order: m3u_0 is News One, m3u_1 is sport, m3u_2 is Movie and m3u_3
        // is Radio. Sorting by group (FILM, NASIONAL, NEWS, SPORT) gives the order 2, 3, 0, 1, and
        // the merged fifth entry takes no id of its own.
        assertEquals(listOf("m3u_2", "m3u_3", "m3u_0", "m3u_1"), channels.map { it.id })
        // Groups are upper-cased and follow the fixed Semua and Favorit tabs; Radio has no group
        // and falls into NASIONAL.
        assertEquals(listOf("Semua", "Favorit", "FILM", "NASIONAL", "NEWS", "SPORT"), tabs.value)
        assertEquals(channels[0], player.current)
        val (movie, radio, news, sport) = channels
        // The Widevine key kid1|X-Token=t&bare splits at the bar. X-Token=t becomes a header on
        // both the channel and its source, and bare adds no header because it has no =.
        val widevine = DrmConfig(DrmType.WIDEVINE, null, "kid1", mapOf("X-Token" to "t"))
        assertEquals(StreamInfo("m3u_2", "Movie", "", "FILM", null, "https://s/movie.ts", listOf("https://s/movie.ts"),
            listOf(StreamSource("https://s/movie.ts", mapOf("X-Token" to "t"), StreamProtocol.TS, widevine)), "Server 1",
            StreamProtocol.TS, mapOf("X-Token" to "t"), widevine), movie)
        assertEquals(listOf("Radio", "NASIONAL", StreamProtocol.UNKNOWN, DrmConfig(DrmType.PLAYREADY, null, null)),
            listOf(radio.title, radio.group, radio.format, radio.drmInfo))
        val clearKey = DrmConfig(DrmType.CLEARKEY, "abc123", "abc123")
        assertEquals(listOf("News One", "http://l/news.png", "news.id", StreamProtocol.MPD, clearKey),
            listOf(news.title, news.logo, news.epgId, news.format, news.drmInfo))
        // The trimmed " news one " entry joins News One as a second source. Each source's type
        // comes from its path rather than its query, so news.mpd?alt=.m3u8 is MPD.
        assertEquals(listOf("http://s/news.mpd?alt=.m3u8", "http://s/news.m3u8?seg=.ts"), news.urls)
        assertEquals(listOf(StreamProtocol.MPD, StreamProtocol.HLS), news.sources.map { it.type })
        // The untitled second entry is named Channel 2, and its id, logo and group attributes are
        // read even though they lack the tvg- prefix.
        assertEquals(listOf("Channel 2", "http://l/sp.png", "sp", "SPORT", StreamProtocol.HLS, null),
            listOf(sport.title, sport.logo, sport.epgId, sport.group, sport.format, sport.drmInfo))
        assertEquals(mapOf("User-Agent" to "Agent/1", "Referer" to "http://ref/"), sport.headers)
    }

    private fun load(): Any? = runBlocking {
        val mode = LayoutMode.SERVER_2
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, MultiStateCoroutine(fetcher, mode.sourceUrl, mode.sourceKey, null, 13) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun textWithoutAPlaylistOrADeadServerGivesNoChannels() {
        // Blank text loads no channels, and so does a lone URL followed by #EXTGRP. Once the
        // server is closed, the failed fetch also gives an empty list rather than an exception.
        serve(LayoutMode.SERVER_2, " \n ")
        assertEquals(emptyList<StreamInfo>(), load())
        serve(LayoutMode.SERVER_2, "http://s/a.ts\n#EXTGRP:x\n")
        assertEquals(emptyList<StreamInfo>(), load())
        serve(LayoutMode.SERVER_2, "#EXTINF:-1,A\nhttp://s/a.ts\n")
        assertEquals(listOf("A"), (load() as List<StreamInfo>).map { it.title })
        server.close()
        assertEquals(emptyList<StreamInfo>(), load())
    }
}
