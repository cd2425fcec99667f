/*
 * Starts MainActivity under Robolectric with LocalServer serving files from stubs/server/data, and
 * follows the whole flow: first load and autoplay, settings kept across starts, search, and the
 * media controls. Loading, playback and recomposition finish asynchronously, so each step waits
 * through settle, which idles the main looper until a condition holds. Screens are read through
 * the printed node tree and tapped by their texts or icon descriptions.
 */
package unnamed

import android.os.Looper
import java.io.File
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.Shadows.shadowOf

/** The whole start, as the README's start command runs it, with the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val local = LocalServer(File("stubs/server/data"))

    @Before
    fun grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.INTERNET", "android.permission.WAKE_LOCK")
    }

    /**
     * At most 200 rounds of 10 ms (about 2 s), then fails with "not settled" so that a stuck wait
     * is not mistaken for a wrong value.
     */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not settled")
    }

    /**
     * The root's filtered list, which is what the screen shows.
     */
    private fun names(activity: MainActivity) = (activity.root.filteredStreams.value as List<StreamInfo>).map { it.name }

    /**
     * READY means the first stream has loaded and been prepared, so each test starts with
     * something playing.
     */
    private fun started(): MainActivity {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { app.root.player.player.playbackState == Player.STATE_READY }
        return app
    }

    /**
     * A plain substring test over the whole printed tree, so a short text such as "%" matches any
     * node containing it.
     */
    private fun shows(app: MainActivity, text: String) = app.screen.print().contains(text)

    /** Started, with the controls shown by a tap on the video. */
    private fun withControls(): MainActivity {
        val app = started()
        app.screen.tap("PlayerView")
        // The Pause icon shows only while playing, so seeing it means both that the controls are
        // visible and that playback is running.
        settle { shows(app, "Icon \"Pause\"") }
        return app
    }

    @Test
    fun bootsLoadsPlaysAndKeepsTheSettings() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = first.get()
        settle { app.root.player.player.playbackState == androidx.media3.common.Player.STATE_READY }
        // Under the default mode the list holds these three streams, in this order.
        assertEquals(listOf("Kota News", "Layar Lebar", "Nusa TV"), names(app))
        assertEquals("Kota News", app.screen.find("Kota News").text)
        assertTrue(app.screen.print().contains("Text \"FILM\""))
        assertTrue("the player's wake lock is held while it plays", ShadowPowerManager.getLatestWakeLock().isHeld)

        // Settings: grid mode and the second server, then back to the player screen.
        app.screen.tap("Pengaturan")
        settle { app.screen.print().contains("Pengaturan Aplikasi") }
        app.screen.tap("Ubah")
        app.screen.tap("Server 2")
        settle { app.screen.print().contains("Mode Kisi") }
        // Back returns to the player screen, which reloads under the chosen server.
        app.onBackPressed()
        settle { names(app) == listOf("Dunia Hewan", "Kartun Ceria", "Bola Live") }
        // The grid view mode makes the list render as a LazyVerticalGrid.
        assertTrue(app.screen.print().contains("LazyVerticalGrid"))
        first.pause().stop().destroy()
        // Destroying the activity leaves the player idle and, as the next line checks, releases
        // its wake lock.
        assertEquals(androidx.media3.common.Player.STATE_IDLE, app.root.player.player.playbackState)
        assertTrue(!ShadowPowerManager.getLatestWakeLock().isHeld)

        // A new start keeps both choices.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { names(again).isNotEmpty() }
        // A new activity reads both choices back, so both were saved beyond the first activity's
        // life.
        assertEquals(LayoutMode.SERVER_2, again.root.mode.value)
        assertEquals(ViewMode.GRID, again.root.viewMode.value)
    }

    @Test
    fun searchFiltersTheTabsStreamsKeepsItsQueryForALaterLoadAndClosesWithTheWholeList() {
        val app = started()
        app.screen.tap("Cari")
        // While the query is empty, the field comes first in the tree, with its hint and close
        // button.
        settle { app.screen.print().startsWith("TextField \"\"\n  Text \"Ketik nama siaran / film...\"\n  Button [click]\n    Icon \"Tutup\"\nColumn\n") }
        app.screen.type("Ketik nama siaran / film...", "ar")
        // The match is a case-insensitive substring test: of the three names, only "Layar Lebar"
        // contains "ar".
        settle { names(app) == listOf("Layar Lebar") }
        // The hint is gone once the query is not empty.
        assertTrue(app.screen.print().startsWith("TextField \"ar\"\n  Button [click]\n"))
        app.screen.tap("Server 2")
        // The query survives the server change: of the second server's names, only "Kartun Ceria"
        // contains "ar".
        settle { names(app) == listOf("Kartun Ceria") }
        app.screen.tap("Tutup")
        // Closing clears the query, so the whole list for the current server comes back and the
        // field disappears.
        settle { names(app) == listOf("Dunia Hewan", "Kartun Ceria", "Bola Live") }
        assertFalse(shows(app, "TextField"))
    }

    @Test
    fun aNoMatchShowsAnEmptyListThatStaysUsableSpacesFilterNothingAndBackClosesTheSearch() {
        val app = started()
        app.screen.tap("Cari")
        settle { shows(app, "TextField") }
        app.screen.type("Ketik nama siaran / film...", "zzz")
        settle { names(app).isEmpty() }
        app.screen.tap("FILM")
        // A tab can still be chosen while the list is empty.
        settle { app.root.selectedTab.value == "FILM" }
        assertEquals(emptyList<String>(), names(app))
        app.screen.type("zzz", "   ")
        // The query is trimmed before matching, so three spaces count as no filter and the FILM
        // tab shows all of its streams.
        settle { names(app) == listOf("Layar Lebar") }
        app.screen.type("   ", "zzz")
        settle { names(app).isEmpty() }
        app.onBackPressed()
        // Back closes the search and clears its query; the tab stays FILM.
        settle { names(app) == listOf("Layar Lebar") }
        assertFalse(shows(app, "TextField"))
    }

    @Test
    fun aTapOnTheVideoShowsTheControlsThatPauseResumeAndChangeChannelAndAnotherTapOrBackHidesThem() {
        val app = withControls()
        val player = app.root.player.player
        assertTrue("kota.ts: all of its 16 bytes read", shows(app, "Text \"100%\""))
        app.screen.tap("Pause")
        settle { shows(app, "Icon \"Play\"") }
        // The icon follows the playing state, which onIsPlayingChanged updates.
        assertFalse(player.isPlaying)
        app.screen.tap("Play")
        settle { shows(app, "Icon \"Pause\"") }
        player.pause()
        // Pausing the player directly also flips the icon, because the controls read
        // StreamPlayer.playing, not the tap.
        settle { shows(app, "Icon \"Play\"") }
        player.play()
        app.screen.tap("Previous")
        // Previous from the first stream wraps around to the last of the three.
        settle { app.root.player.current?.name == "Nusa TV" && player.isPlaying }
        assertEquals("Nusa TV", app.screen.find("Nusa TV").text)
        app.screen.tap("PlayerView")
        settle { !shows(app, "Rewind") }
        app.screen.tap("PlayerView")
        settle { shows(app, "Rewind") }
        app.onBackPressed()
        // Back hides the controls before it does anything else on this screen.
        settle { !shows(app, "Rewind") }

        // Expanded, the controls show over the player the same way, and the corner's "Back" runs the previous channel.
        app.screen.tap("Fullscreen")
        settle { shows(app, "Exit Fullscreen") }
        app.screen.tap("PlayerView")
        settle { shows(app, "Rewind") }
        app.screen.tap("Back")
        // From "Nusa TV", the last stream, the previous one is "Layar Lebar".
        settle { app.root.player.current?.name == "Layar Lebar" }
    }

    @Test
    fun theControlsSeekNeverBelowTheStartStopKeepingTheStreamAndReplayItFromItsStart() {
        val app = withControls()
        val player = app.root.player.player
        app.screen.tap("Rewind")
        // Rewind at the start keeps the position at 0 rather than going negative.
        assertEquals(0L, player.currentPosition)
        app.screen.tap("Forward")
        app.screen.tap("Forward")
        app.screen.tap("Rewind")
        // Two forward steps less one rewind step come to 25000 ms.
        assertEquals(25000L, player.currentPosition)
        app.screen.tap("Stop")
        settle { shows(app, "Icon \"Play\"") && !shows(app, "%") }
        // Stop leaves the player idle, yet current still holds the stream, so its title and the HD
        // badge stay on screen.
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals("Kota News", app.root.player.current?.name)
        assertTrue(shows(app, "Text \"Kota News\"") && shows(app, "Text \"HD\""))
        app.screen.tap("Replay")
        settle { player.isPlaying && shows(app, "Icon \"Pause\"") && shows(app, "100%") }
        // Replay starts the same stream again from position 0, and it buffers back to 100%.
        assertEquals(0L, player.currentPosition)
    }
}
