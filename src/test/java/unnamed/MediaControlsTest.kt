/*
 * Robolectric tests that compose the player UI into a ComposeHost on one activity. They print the
 * resulting tree as indented text and tap nodes by their labels, then check which actions ran and
 * which vector icons were used. The action helper records each call's name in the shared calls
 * list, so the tests can compare the list with the order of taps. print and tap idle the main
 * looper first, so recompositions caused by state changes are applied before the tree is read. The
 * last test calls single ComposeActionDispatcher kinds directly, without composing any UI.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The media controls, the fullscreen icon and the icon buttons that ComposeActionDispatcher draws, composed, printed and tapped. */
@RunWith(RobolectricTestRunner::class)
class MediaControlsTest {
    /**
     * setup() runs the activity through create, start, resume and visible; JUnit makes a new test
     * instance, and so a new activity, for each test.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Shared by every action, so its order is the order in which the taps ran.
     */
    private val calls = ArrayList<String>()

    private fun action(name: String) = object : Action {
        override fun invoke(): Any? = calls.add(name)
    }

    private fun print(host: ComposeHost): String {
        // State changes made since the last pass are waiting as main-looper messages; idling
        // applies them so the printed tree shows the current values.
        shadowOf(Looper.getMainLooper()).idle()
        return host.print()
    }

    private fun tap(host: ComposeHost, vararg labels: String) {
        for (label in labels) {
            // Idling before each tap lets a tap that changed state be recomposed before the next
            // label is looked up; the final idle applies the effect of the last tap.
            shadowOf(Looper.getMainLooper()).idle()
            host.tap(label)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mediaControlsRunTheirActionsShowPlayOrPauseAndTheProgressBadge() {
        val hasPrevious = MutableState(true)
        val withActions = MutableState(true)
        val playing = MutableState(true)
        val progress = MutableState(0)
        // The states are read inside the content lambda, so changing any of them recomposes it.
        val host = ComposeHost.setContent(activity) { c, _ ->
            val all = withActions.value as Boolean
            MediaControlsContent(
                hasPrevious.value as Boolean, if (all) action("previous") else null, if (all) action("rewind") else null, action("forward"),
                action("playPause"), action("skip"), action("stop"), playing.value as Boolean, progress,
            ).invoke(object : Scope {}, c, 0)
        }
        assertEquals(
            """
            |Box
            |  Button [click]
            |    Icon "Back"
            |  Row
            |    Button [click]
            |      Icon "Rewind"
            |    Button [click]
            |      Icon "Forward"
            |    Button [click]
            |      Icon "Previous"
            |  Row
            |    Button [click]
            |      Icon "Replay"
            |    Box [click]
            |      Icon "Pause"
            |    Button [click]
            |      Icon "Stop"
            |
            """.trimMargin(),
            print(host),
        )
        tap(host, "Back", "Rewind", "Forward", "Previous", "Replay", "Pause", "Stop")
        // Both the corner "Back" button and the row's "Previous" button run the previous action.
        assertEquals(listOf("previous", "rewind", "forward", "previous", "playPause", "skip", "stop"), calls)
        val pause = host.find("Pause").icon
        assertEquals("Filled.Pause", pause.name)
        // Only the first three commands of the first path are compared, as joined text.
        assertEquals("M[6.0, 19.0] h[4.0] L[10.0, 5.0]", pause.paths[0].take(3).joinToString(" "))

        // Without a previous item the corner button goes, the row's stays; the badge shows above zero only.
        hasPrevious.value = false
        progress.value = 42
        val shown = print(host)
        assertFalse(shown.contains("Back"))
        assertTrue(shown.contains("Icon \"Previous\""))
        // The badge is the last node of the tree and shows the value with a percent sign.
        assertTrue(shown.endsWith("  Box\n    Text \"42%\"\n"))
        progress.value = -1
        assertFalse(print(host).contains("%"))

        // Paused: "Play"; the pause vector stays cached for the next time it plays.
        playing.value = false
        print(host)
        assertEquals("Filled.PlayArrow", host.find("Play").icon.name)
        playing.value = true
        print(host)
        // Identity is checked rather than the name, so a rebuilt vector would fail here.
        assertSame(pause, host.find("Pause").icon)

        // No previous or rewind action: no buttons for them.
        withActions.value = false
        val row = print(host).lines()
        // subList(1, 5) skips the root Box line; the second Row follows straight after the Forward
        // button because the Rewind and Previous buttons are gone.
        assertEquals(listOf("  Row", "    Button [click]", "      Icon \"Forward\"", "  Row"), row.subList(1, 5))
    }

    /**
     * Only the id differs between streams; the title and both URL fields are derived from it.
     */
    private fun stream(id: String) = StreamInfo(
        id = id, title = id, logo = "", group = "NEWS", url = "http://tv.example/$id.m3u8", urls = listOf("http://tv.example/$id.m3u8"),
        sources = emptyList(), providerId = "api",
    )

    @Test
    fun iconButtonsOfTheTopBarAndPlayerShowTheirIconsAndRunTheirActionsAndTheFullscreenIconSwitchesTheLayout() {
        val streams = listOf(stream("a"), stream("b"))
        val selected = MutableState(streams[0])
        val host = ComposeHost.setContent(activity) { c, _ ->
            PlayerUtils.playerScreen(
                StreamPlayer(activity), streams, selected.value as StreamInfo, LayoutMode.API, "Semua", listOf("Semua"), ViewMode.LIST,
                ItemCallback {}, ItemCallback {}, ItemCallback { selected.value = it }, action("style"), EmptyModifier.INSTANCE, false,
                action("quality"), action("search"), action("settings"), c as Composer, 0, 0,
            )
        }
        val icons = mapOf(
            "Cari" to "Filled.Search", "Pengaturan" to "Filled.Settings", "Keluar" to "AutoMirrored.Filled.ExitToApp",
            "Previous Channel" to "Filled.SkipPrevious", "Next Channel" to "Filled.SkipNext", "Quality" to "Filled.HighQuality",
            "Picture in Picture" to "Filled.PictureInPictureAlt", "Fullscreen" to "Filled.Fullscreen",
        )
        print(host)
        for ((label, icon) in icons) {
            val node = host.find(label)
            assertEquals(icon, node.icon.name)
            // A non-null action on the parent shows that each icon sits inside a clickable node.
            assertTrue(label, node.parent.action() != null)
        }
        assertTrue(host.find("Keluar").icon.autoMirror)
        // The player's vectors are built once and cached.
        assertSame(QualityIcons.highQuality, host.find("Quality").icon)
        assertSame(IconsHolder.cachedIcon, host.find("Fullscreen").icon)

        tap(host, "Cari", "Pengaturan", "Quality", "Next Channel", "Picture in Picture")
        // Of these taps, only the search, settings and quality buttons record to calls; "Next
        // Channel" and "Picture in Picture" are checked through the selected stream and the
        // activity's state instead.
        assertEquals(listOf("search", "settings", "quality"), calls)
        assertEquals("b", (selected.value as StreamInfo).id)
        assertTrue(activity.isInPictureInPictureMode)
        tap(host, "Keluar")
        // "Keluar" opens a confirmation text instead of leaving, and back dismisses it.
        assertTrue(print(host).contains("Text \"Keluar dari aplikasi?\""))
        host.back()

        // The fullscreen icon's tap expands the player alone, where the icon exits fullscreen.
        tap(host, "Fullscreen")
        val expanded = print(host)
        assertTrue(expanded.startsWith("Box\n  Box\n    PlayerView"))
        assertFalse(expanded.contains("Cari"))
        assertEquals("Filled.FullscreenExit", host.find("Exit Fullscreen").icon.name)
        assertSame(NodeUtils.cachedExitIcon, host.find("Exit Fullscreen").icon)
        tap(host, "Exit Fullscreen")
        // After leaving fullscreen, the column layout returns, headed by the selected stream's
        // title "b".
        assertTrue(print(host).startsWith("Column\n  Row\n    Text \"b\""))
    }

    @Test
    fun libraryBodiesJoinStringsFoldContextsAndForwardToTheViewHolder() {
        val join = ComposeActionDispatcher(7)
        // Starting from "", the first element is added with no leading separator, and later ones
        // after ", ".
        assertEquals("CoroutineName(a), CoroutineName(b)", join.invoke(join.invoke("", CoroutineName("a")), CoroutineName("b")))
        val entries = ComposeActionDispatcher(8)
        val entry = object : ListEntry {
            override fun toString() = "x"
        }
        // The builder already starts with "[", and each entry is appended with ", " between
        // entries.
        assertEquals("[x, x", entries.invoke(entries.invoke(StringBuilder("["), entry), entry).toString())
        // Adding keeps the interceptor outermost, as Kotlin's own plus does.
        val fold = ComposeActionDispatcher(28)
        for ((acc, element) in listOf(Dispatchers.Unconfined + CoroutineName("a") to Job(), CoroutineName("a") to Dispatchers.Unconfined)) {
            // The two pairs cover an accumulator that already holds an interceptor and an element
            // that is the interceptor; the results are compared by their string form.
            assertEquals((acc + element).toString(), fold.invoke(acc, element).toString())
        }
        assertEquals(true, ComposeActionDispatcher(29).invoke(true, CoroutineName("a")))

        val holder = ViewFactoryHolder(activity, { _: Any? -> View(activity) }, null, null, 7, null)
        val update = object : FloatConsumer {
            override fun invoke(value: Any?): Any? = value
        }
        ComposeActionDispatcher(1).invoke(holder.layoutNode, update)
        ComposeActionDispatcher(24).invoke(holder.layoutNode, SizeModifiers.size(EmptyModifier.INSTANCE, 4.0F))
        // Kind 1 stored the update block on the holder behind the layout node, and kind 24
        // replaced that node's modifier.
        assertSame(update, holder.updateBlock)
        assertEquals("size", (holder.layoutNode.modifier as ModifierElement).name)
    }
}
