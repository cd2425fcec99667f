/*
 * Composes the player screen and the quality picker together under a ComposeHost, inside a replace
 * group keyed on the shown flag, so flipping the flag removes the whole screen. Each step taps a
 * label in the host's printed tree, idles the main looper and polls the player until it reports
 * ready. The player's listener list and the window's keep-screen-on flag show what the view
 * attaches while it is shown and takes away once it is removed.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.WindowManager
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayerImpl
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quality picker and the player view's listener on the player screen, as the root composes them. */
@RunWith(RobolectricTestRunner::class)
class QualityPickerTest {
    /**
     * The rule is given a temporary folder holding live/a.m3u8 and live/a-sd.m3u8; each file's
     * body names itself after #EXTM3U, so the two sources differ.
     */
    @get:Rule
    val local = LocalServer(Files.createTempDirectory("streams").toFile().also { dir ->
        File(dir, "live").mkdirs()
        for (name in listOf("a.m3u8", "a-sd.m3u8")) File(dir, "live/$name").writeText("#EXTM3U $name")
    })
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 500 times with a 10 ms sleep between checks, about five seconds, before failing.
     */
    private fun awaitReady(player: StreamPlayer) {
        repeat(500) {
            idle()
            if (player.player.playbackState == Player.STATE_READY) return
            Thread.sleep(10)
        }
        throw AssertionError("not ready")
    }

    @Test
    fun choosingAQualityPlaysItsSourceAndClosesThePickerAndTheViewFollowsThePlayerUntilItLeaves() {
        val urls = listOf("http://tv.example/live/a.m3u8", "http://tv.example/live/a-sd.m3u8")
        val alpha = StreamInfo(
            id = "a", title = "Alpha", logo = "", group = "NEWS", url = urls[0], urls = urls,
            sources = urls.map { StreamSource(it, emptyMap(), StreamProtocol.UNKNOWN, null) }, providerId = "api",
        )
        val player = StreamPlayer(activity)
        val picker = MutableState(false)
        val shown = MutableState(true)
        // These are do-nothing callbacks for the screen parameters that this test never triggers.
        val nothing = ItemCallback { }
        val none = object : Action {
            override fun invoke(): Any? = null
        }
        val host = ComposeHost.setContent(activity) { c, _ ->
            val composer = c as Composer
            // Different group keys for shown and hidden make the composer drop the screen's group,
            // and its effects, when shown turns false.
            composer.startReplaceGroup(if (shown.value as Boolean) 1 else 0)
            if (shown.value as Boolean) {
                PlayerUtils.playerScreen(
                    player, listOf(alpha), alpha, LayoutMode.API, "Semua", listOf("Semua"), ViewMode.LIST, nothing, nothing, nothing, none,
                    EmptyModifier.INSTANCE, false, StateCallback(picker, 9), none, none, composer, 0, 0,
                )
                QualityPicker.show(player, picker, composer)
            }
            composer.end(false)
        }
        // The player's internal listener list is read directly so the test can count what the view
        // adds and removes.
        val listeners = (player.player as ExoPlayerImpl).listeners
        fun keepsScreenOn() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        fun playing() = player.player.currentMediaItem!!.localConfiguration.uri.toString()

        idle()
        assertEquals("the player's own listener, and the error listener and the state listener of the view", 3, listeners.size)
        // Keep-screen-on stays off until the player is ready and playing.
        assertFalse(keepsScreenOn())
        player.play(alpha, 0, null)
        awaitReady(player)
        idle()
        assertTrue(keepsScreenOn())

        // Quality opens a dialog with Auto first, then one row per source. Both sources are
        // labelled SD and are numbered by position over count.
        host.tap("Quality")
        idle()
        assertTrue(
            host.print().endsWith(
                """
                |Dialog
                |  Column
                |    Box [click]
                |      Text "Auto"
                |    Box [click]
                |      Text "SD [1/2]"
                |    Box [click]
                |      Text "SD [2/2]"
                |
                """.trimMargin(),
            ),
        )
        // Choosing a row plays that source's URL and closes the dialog.
        host.tap("SD [2/2]")
        awaitReady(player)
        assertEquals(urls[1], playing())
        assertFalse(host.print().contains("Dialog"))

        // "Auto" plays the first source.
        host.tap("Quality")
        idle()
        host.tap("Auto")
        awaitReady(player)
        assertEquals(urls[0], playing())
        assertFalse(host.print().contains("Dialog"))

        // Leaving, the view takes both of its listeners off the player.
        shown.value = false
        // Idling runs the recomposition that disposes of the hidden screen.
        idle()
        assertEquals(1, listeners.size)
    }
}
