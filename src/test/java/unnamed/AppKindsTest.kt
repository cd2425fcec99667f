/*
 * Drives the app's screens under Robolectric, with LocalServer serving what the tests write under
 * its root. The first test writes a channels file and wires a ProcessRunner in as the player
 * screen's chip consumer. It then checks that a tap on the "Server Utama" chip runs the load on a
 * background scope and shows its one card. The second test covers the top bar's exit and
 * ProxyCallable kind 17 called directly. The third shows that once the player screen leaves the
 * composition, player errors no longer reach errorMessage.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's kinds of ProxyCallable and ResourceReleaser, on the screens that use them. */
@RunWith(RobolectricTestRunner::class)
class AppKindsTest {
    @get:Rule
    val local = LocalServer()
    private val root get() = local.root
    private val server get() = local.server

    /**
     * JUnit makes a new instance for each test, so each test gets its own started activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs the tasks queued on the main looper, so recompositions and callbacks caused by taps or
     * state writes happen before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun action(block: () -> Unit) = object : Action {
        override fun invoke(): Any? = block()
    }

    /**
     * Composes the player screen with "Semua" as the tab and the list style LIST; the chip
     * consumer is the only callback that does anything, and the casts let callers pass values read
     * from MutableState as Any?.
     */
    private fun screen(player: StreamPlayer, streams: List<*>, mode: Any?, tabs: List<*>, chips: ItemCallback, c: Composer) =
        PlayerUtils.playerScreen(
            player, streams as List<StreamInfo>, null, mode as LayoutMode, "Semua", tabs as List<String>, ViewMode.LIST, chips,
            ItemCallback {}, ItemCallback {}, action {}, EmptyModifier.INSTANCE, false, null, null, null, c, 0, 0,
        )

    @Test
    fun aLayoutModeChipLaunchesTheLoad() = runBlocking {
        File(root, "api/v1").mkdirs()
        // One channel with one HLS source, so a successful load gives exactly one stream, with id
        // a and name Alpha.
        File(root, "api/v1/channels").writeText("""{"channels":[{"id":"a","name":"Alpha","sources":[{"url":"http://s/a.m3u8"}]}]}""")
        val job = SupervisorJob()
        val scope = object : CoroutineScope {
            override val coroutineContext = Dispatchers.Default + job
        }
        val mode = MutableState(LayoutMode.SERVER_1)
        val tabs = MutableState(emptyList<String>())
        val filtered = MutableState(emptyList<StreamInfo>())
        val selected = MutableState(null)
        val running = MutableState(true)
        val player = StreamPlayer(activity)
        // The root's consumer of the chips: the load.
        val load = ProcessRunner(PlaylistFetcher(ChannelRepository.INSTANCE.httpClient), scope, mode, FilterGrouper(), player, FavoriteSource(),
            ChannelRepository.INSTANCE, MutableState(emptyList<StreamInfo>()), tabs, MutableState("Semua"), filtered, selected, SearchFilter(), running)
        // The content reads filtered, mode and tabs on every composition, so the load's writes to
        // them recompose the screen.
        val host = ComposeHost.setContent(activity) { c, _ -> screen(player, filtered.value as List<*>, mode.value, tabs.value as List<*>, load, c as Composer) }
        idle()
        host.tap("Server Utama")
        job.children.toList().joinAll()
        idle()
        assertEquals(LayoutMode.API, mode.value)
        assertFalse(running.value as Boolean)
        assertEquals("a", (selected.value as StreamInfo).id)
        // The printed tree shows a clickable card whose text is the loaded name, so the filtered
        // list reached the screen.
        assertTrue(host.print().contains("Card [click]\n      Text \"Alpha\""))
    }

    @Test
    fun exitCallsTheGivenActionElseFinishesTheActivity() {
        // With every action null, iconAction leaves out the search and settings buttons, so the
        // only button is exit, whose ProxyCallable holds a null action and this activity.
        val host = ComposeHost.setContent(activity) { c, _ -> TopBar.topBar("T", null, null, null, null, c as Composer, 0) }
        idle()
        host.tap("Keluar")
        assertTrue(activity.isFinishing)
        // The player screen gives an action (its dialog opens); a context that is no activity is left alone.
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        var called = 0
        // Kind 17 runs a given action in place of finishing, so called becomes 1 and the other
        // activity stays open.
        ProxyCallable(action { called++ }, other, 17).call()
        ProxyCallable(null, RuntimeEnvironment.getApplication(), 17).call()
        assertEquals(1, called)
        assertFalse(other.isFinishing)
    }

    @Test
    fun leavingThePlayerScreenTakesItsListenerOffThePlayer() {
        val player = StreamPlayer(activity)
        val shown = MutableState(true)
        val url = "http://tv.example/live/GONE.m3u8"
        // Having no sources, play(dead, 0, null) takes urls[0] and sets trackCount to 0.
        val dead = StreamInfo(id = "d", title = "Dead", logo = "", group = "", url = url, urls = listOf(url), sources = emptyList(), providerId = "api")
        ComposeHost.setContent(activity) { c, _ ->
            c as Composer
            // The group key follows shown, so setting shown to false removes the player screen
            // from the composition and runs its disposal.
            c.startReplaceGroup(if (shown.value as Boolean) 1 else 0)
            if (shown.value as Boolean) screen(player, listOf(dead), LayoutMode.API, emptyList<String>(), FloatConsumer {}, c)
            c.end(false)
        }
        // Polls up to 500 times at 10 ms (about 5 s), idling the looper on each round; it returns
        // quietly on timeout, leaving the next assertion to report the failure.
        fun await(done: () -> Boolean) {
            repeat(500) {
                idle()
                if (done()) return
                Thread.sleep(10)
            }
        }
        player.play(dead, 0, null)
        await { (player.errorMessage.value as String).isNotBlank() }
        // While the screen is shown, errorListener copies the player's error message into
        // errorMessage.
        assertEquals("Source error", player.errorMessage.value)

        shown.value = false
        idle()
        // play first sets errorMessage to "", so any later text there could only come from a
        // listener.
        player.play(dead, 0, null)
        await { player.player.playerError != null }
        assertTrue(player.player.playerError != null)
        // The player reports the error, but errorMessage stays "", so no listener on the player is
        // copying errors any more.
        assertEquals("", player.errorMessage.value)
        // A null player: nothing to release.
        ResourceReleaser(null, null, 4).run()
    }
}
