/*
 * Drives the player screen through a Compose host with the real player, loading streams that a
 * local server rule serves from files. Screen keeps the root-level states, passes them into the
 * screen each time the root composes, and wires the callbacks to write those states or to record a
 * call name. Tests print the node tree as indented text, find nodes by label and tap them. The
 * main looper is idled around each step so that recomposition and player callbacks settle. The
 * last test calls the next and previous helpers directly with no UI.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.media3.common.Player
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player screen composed as the app wires it, with the real player over streams that the local server serves. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule
    val local = LocalServer()
    /**
     * Getters, so each use reads the rule's current root and server.
     */
    private val root get() = local.root
    private val server get() = local.server

    /**
     * Adapts a plain lambda to the Action interface that the screen's callbacks take.
     */
    private fun action(block: () -> Unit) = object : Action {
        override fun invoke(): Any? = block()
    }

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun serveStreams() {
        File(root, "live").mkdirs()
        // Only these four files exist, so "GONE.M3U8" has nothing to serve and answers 404, as the
        // error test expects.
        for (name in listOf("a.m3u8", "a-sd.m3u8", "b.mpd", "c.ts")) File(root, "live/$name").writeText("#EXTM3U $name")
    }

    /**
     * url is the first source's URL and urls lists all of them; calling with no sources fails on
     * sources[0].
     */
    private fun stream(id: String, title: String, group: String, vararg sources: StreamSource) = StreamInfo(
        id = id, title = title, logo = "", group = group, url = sources[0].url, urls = sources.map { it.url }, sources = sources.toList(),
        providerId = "api",
    )

    private fun source(url: String, headers: Map<String, String> = emptyMap()) = StreamSource(url, headers, StreamProtocol.UNKNOWN, null)

    /**
     * Alpha's first source carries an X-Token header and its second has none; the playback test
     * checks which one was sent.
     */
    private val streams = listOf(
        stream("a", "Alpha", "NEWS", source("http://tv.example/live/a.m3u8", mapOf("X-Token" to "t1")), source("http://tv.example/live/a-sd.m3u8")),
        stream("b", "Beta", "SPORT", source("http://tv.example/live/b.mpd")),
        stream("c", "Gamma", "NEWS", source("http://tv.example/live/c.ts")),
        stream("d", "Delta", "SPORT", source("http://tv.example/live/GONE.M3U8")),
    )

    /**
     * Runs the tasks queued on the main looper, including recomposition and player callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen with the states that the app's root holds, and callbacks that write them or record the call. */
    private inner class Screen {
        val player = StreamPlayer(activity)
        val selected = MutableState(null)
        val mode = MutableState(LayoutMode.API)
        val group = MutableState("Semua")
        val style = MutableState(ViewMode.LIST)
        val fullscreen = MutableState(false)
        val calls = ArrayList<String>()
        var rootPasses = 0
        // rootPasses counts each root composition. The select callback both stores the stream and
        // starts playback at source index 0.
        val host: ComposeHost = ComposeHost.setContent(activity) { c, _ ->
            rootPasses++
            PlayerUtils.playerScreen(
                player, streams, selected.value as StreamInfo?, mode.value as LayoutMode, group.value as String,
                listOf("Semua", "Favorit", "NEWS", "SPORT"), style.value as ListStyle,
                FloatConsumer { mode.value = it },
                ItemCallback { group.value = it },
                ItemCallback { selected.value = it; player.play(it as StreamInfo, 0, null) },
                action { calls.add("style") }, EmptyModifier.INSTANCE, fullscreen.value as Boolean,
                action { calls.add("quality") }, action { calls.add("search") }, action { calls.add("settings") },
                c as Composer, 0, 0,
            )
        }

        fun tap(label: String) {
            // Idling first lets pending recompositions land, so the tap hits the current tree.
            idle()
            host.tap(label)
            idle()
        }

        fun back() {
            assertTrue(host.back())
            idle()
        }

        fun print(): String {
            idle()
            return host.print()
        }

        fun selectedId() = (selected.value as StreamInfo).id

        /** The texts of the quality and format badges, after the layout chips. */
        fun badges(): String {
            idle()
            // From the "Server Utama" text, three parents up is the row that holds the chip row
            // and the badges. drop(1) skips the chip row, and each remaining node with children
            // contributes its first child's text.
            val row = host.find("Server Utama").parent.parent.parent
            return row.children.drop(1).filter { it.children.isNotEmpty() }.joinToString(" ") { it.children[0].text }
        }

        fun await(done: () -> Boolean) {
            // Polls up to 500 times, 10 ms apart (about 5 s), and on timeout reports the player's
            // state and error.
            repeat(500) {
                idle()
                if (done()) return
                Thread.sleep(10)
            }
            fail("state ${player.player.playbackState}, error ${player.player.playerError}")
        }
    }

    @Test
    fun defaultLayoutShowsTheBarsPlayerChipsCategoriesAndStreamsAndPlaysATappedStream() {
        val screen = Screen()
        assertEquals(
            """
            |Column
            |  Row
            |    Text "IDMTV"
            |    Row
            |      Button [click]
            |        Icon "Cari"
            |      Button [click]
            |        Icon "Pengaturan"
            |      Button [click]
            |        Icon "Keluar"
            |  Box
            |    PlayerView [click]
            |    Row
            |      Button [click]
            |        Icon "Previous Channel"
            |      Button [click]
            |        Icon "Next Channel"
            |      Button [click]
            |        Icon "Quality"
            |      Button [click]
            |        Icon "Picture in Picture"
            |      Button [click]
            |        Icon "Fullscreen"
            |  Row
            |    Row
            |      Row
            |        Box [click]
            |          Text "Server 1"
            |        Box [click]
            |          Text "Server 2"
            |        Box [click]
            |          Text "Server 3"
            |        Box [click]
            |          Text "Daftar Favorit"
            |        Box [click]
            |          Text "Server Utama"
            |      Spacer
            |    Button [click]
            |      Icon
            |  Row
            |    Box [click]
            |      Text "Semua"
            |    Box [click]
            |      Text "Favorit"
            |    Box [click]
            |      Text "NEWS"
            |    Box [click]
            |      Text "SPORT"
            |  Spacer
            |  LazyColumn
            |    Card [click]
            |      Text "Alpha"
            |      Text "NEWS"
            |    Card [click]
            |      Text "Beta"
            |      Text "SPORT"
            |    Card [click]
            |      Text "Gamma"
            |      Text "NEWS"
            |    Card [click]
            |      Text "Delta"
            |      Text "SPORT"
            |
            """.trimMargin(),
            screen.print(),
        )

        screen.tap("Beta")
        // Tapping the card selects it, and playback of the .mpd source must then reach READY.
        screen.await { screen.player.player.playbackState == Player.STATE_READY }
        assertEquals("http://tv.example/live/b.mpd", screen.player.player.currentMediaItem!!.localConfiguration.uri.toString())
        assertTrue(screen.player.player.playWhenReady)
        assertTrue(
            screen.print().contains(
                """
                |    Text "Beta"
                |    Row
                """.trimMargin(),
            ),
        )
        // An .mpd source gives the DASH badge.
        assertEquals("HD DASH", screen.badges())

        screen.tap("Server 1")
        screen.tap("SPORT")
        screen.tap("HD")
        screen.tap("Cari")
        screen.tap("Pengaturan")
        // The list style button, after the chips and badges (its icon has no description).
        screen.host.find("Server 1").parent.parent.parent.parent.children[1].action()!!.invoke()
        // Only the chip and category taps change state; the badge, search and settings taps, and
        // the style button, just record their names.
        assertEquals(LayoutMode.SERVER_1, screen.mode.value)
        assertEquals("SPORT", screen.group.value)
        assertEquals(listOf("quality", "search", "settings", "style"), screen.calls)

        // The grid: three cards a row.
        screen.style.value = ViewMode.GRID
        assertTrue(
            screen.print().endsWith(
                """
                |  LazyVerticalGrid
                |    Row
                |      Card [click]
                |        Text "Alpha"
                |      Card [click]
                |        Text "Beta"
                |      Card [click]
                |        Text "Gamma"
                |    Row
                |      Card [click]
                |        Text "Delta"
                |
                """.trimMargin(),
            ),
        )
        screen.tap("Gamma")
        assertEquals("c", screen.selectedId())
    }

    @Test
    fun theLayoutChipsHighlightTheCurrentMode() {
        val screen = Screen()
        screen.print()
        // Each chip's label is ComposableLambdaImpl kind 6: the current mode's bold in the selected colour, the others normal and gray.
        fun chip(label: String) = screen.host.find(label).let { it.color to it.fontWeight.weight }
        // The initial mode is API, so "Server Utama" is the highlighted chip.
        assertEquals(listOf(Colors.GRAY to 400, Palette.SELECTED to 700), listOf(chip("Server 1"), chip("Server Utama")))
        screen.tap("Server 1")
        assertEquals(listOf(Palette.SELECTED to 700, Colors.GRAY to 400), listOf(chip("Server 1"), chip("Server Utama")))
    }

    @Test
    fun expandedAndFullscreenLayoutsNextPreviousBackPictureInPictureAndTheDialog() {
        val screen = Screen()
        screen.tap("Alpha")
        // From the default layout this gives the expanded layout, which shows only the player box.
        screen.tap("Fullscreen")
        assertEquals(
            """
            |Box
            |  Box
            |    PlayerView [click]
            |    Row
            |      Button [click]
            |        Icon "Previous Channel"
            |      Button [click]
            |        Icon "Next Channel"
            |      Button [click]
            |        Icon "Quality"
            |      Button [click]
            |        Icon "Picture in Picture"
            |      Button [click]
            |        Icon "Exit Fullscreen"
            |
            """.trimMargin(),
            screen.print(),
        )
        // One pass for the first composition and one for the Alpha selection; expanding did not
        // rerun the root.
        assertEquals("the screen's own state reruns it alone, through its restart block", 2, screen.rootPasses)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)

        screen.tap("Next Channel")
        assertEquals("b", screen.selectedId())
        screen.tap("Previous Channel")
        screen.tap("Previous Channel")
        // From b, previous goes to a, then wraps from a to the last stream, d.
        assertEquals("d", screen.selectedId())
        screen.tap("Picture in Picture")
        assertTrue(activity.isInPictureInPictureMode)

        // Back collapses; so does the collapse button.
        screen.back()
        // After collapsing, the title bar shows the selected stream's title, Delta.
        assertTrue(screen.print().startsWith("Column\n  Row\n    Text \"Delta\""))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        screen.tap("Fullscreen")
        screen.tap("Exit Fullscreen")
        assertTrue(screen.print().startsWith("Column"))
        screen.tap("Next Channel")
        // Next from the last stream wraps to a.
        assertEquals("a", screen.selectedId())

        // Fullscreen: only the player.
        screen.fullscreen.value = true
        // With the fullscreen flag set, the expanded player's control row is printed empty.
        assertEquals("Box\n  Box\n    PlayerView [click]\n    Row\n", screen.print())
        screen.fullscreen.value = false

        // The dialog: opened by the exit button or by back, closed by "Tidak" or back; "Ya" leaves.
        val dialog = """
            |Dialog
            |  Column
            |    Text "Keluar dari aplikasi?"
            |    Row
            |      Box [click]
            |        Text "Tidak"
            |      Box [click]
            |        Text "Ya"
            |
        """.trimMargin()
        screen.tap("Keluar")
        assertTrue(screen.print().endsWith(dialog))
        screen.tap("Tidak")
        assertFalse(screen.print().contains("Dialog"))
        screen.back()
        assertTrue(screen.print().endsWith(dialog))
        screen.back()
        assertFalse(screen.print().contains("Dialog"))
        screen.tap("Keluar")
        screen.tap("Ya")
        // "Ya" finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun playbackReachesReadyShowsAnErrorAndSwitchesQuality() {
        val screen = Screen()
        val player = screen.player
        screen.tap("Alpha")
        screen.await { player.player.playbackState == Player.STATE_READY }
        // The first source's header reached the server.
        assertEquals("t1", server.lastHeaders.getFirst("X-Token"))
        assertEquals("SD [1/2] HLS", screen.badges())

        // The badge opens the quality choice; choosing the second source plays it.
        screen.tap("SD [1/2]")
        assertEquals(listOf("quality"), screen.calls)
        // Index 1 selects the second source, Alpha's SD stream.
        player.selectQuality(1)
        screen.await { player.player.playbackState == Player.STATE_READY }
        assertEquals("http://tv.example/live/a-sd.m3u8", player.player.currentMediaItem!!.localConfiguration.uri.toString())
        // The second source has no headers, so none was sent.
        assertEquals(null, server.lastHeaders.getFirst("X-Token"))
        assertEquals("SD [2/2] HLS", screen.badges())

        // A dead URL: its error takes the badge's place.
        screen.tap("Delta")
        // The 404 from the missing file shows up as a non-blank error message.
        screen.await { (player.errorMessage.value as String).isNotBlank() }
        assertEquals(Player.STATE_IDLE, player.player.playbackState)
        assertEquals("Source error HLS", screen.badges())
        assertEquals("Response code: 404", player.player.playerError!!.cause!!.message)
    }

    @Test
    fun badgesNameTheFormatAndTheQuality() {
        val screen = Screen()
        // A two-source HLS stream shows its position among the sources; a single-source TS stream
        // shows no position.
        for ((name, badges) in listOf("Alpha" to "SD [1/2] HLS", "Gamma" to "HD TS")) {
            screen.tap(name)
            assertEquals(badges, screen.badges())
        }
    }

    @Test
    fun nextAndPreviousWrapAtTheListsEnds() {
        val picked = ArrayList<String>()
        val pick = ItemCallback { picked.add((it as StreamInfo).id) }
        // Next from d, the last stream, wraps to a; previous from a wraps to d.
        PlayerUtils.selectNextStream(streams, pick, streams[3])
        PlayerUtils.selectPreviousStream(streams, pick, streams[0])
        // In the middle, next from b gives c and previous from c gives b.
        PlayerUtils.selectNextStream(streams, pick, streams[1])
        PlayerUtils.selectPreviousStream(streams, pick, streams[2])
        // With no current stream, next starts at the first and previous at the last; an empty list picks nothing.
        PlayerUtils.selectNextStream(streams, pick, null)
        PlayerUtils.selectPreviousStream(streams, pick, null)
        PlayerUtils.selectNextStream(emptyList(), pick, null)
        PlayerUtils.selectPreviousStream(emptyList(), pick, null)
        // The two empty-list calls add nothing, so six picks remain.
        assertEquals(listOf("a", "d", "c", "b", "a", "d"), picked)
    }
}
