package unnamed

import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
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

    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not settled")
    }

    private fun names(activity: MainActivity) = (activity.root.filteredStreams.value as List<StreamInfo>).map { it.name }

    @Test
    fun bootsLoadsPlaysAndKeepsTheSettings() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = first.get()
        settle { app.root.player.player.playbackState == androidx.media3.common.Player.STATE_READY }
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
        app.onBackPressed()
        settle { names(app) == listOf("Dunia Hewan", "Kartun Ceria", "Bola Live") }
        assertTrue(app.screen.print().contains("LazyVerticalGrid"))
        first.pause().stop().destroy()
        assertEquals(androidx.media3.common.Player.STATE_IDLE, app.root.player.player.playbackState)
        assertTrue(!ShadowPowerManager.getLatestWakeLock().isHeld)

        // A new start keeps both choices.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { names(again).isNotEmpty() }
        assertEquals(LayoutMode.SERVER_2, again.root.mode.value)
        assertEquals(ViewMode.GRID, again.root.viewMode.value)
    }
}
