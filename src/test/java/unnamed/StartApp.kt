package unnamed

import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The README's start command (not part of the test run): boots MainActivity with the stand-in
 * server serving stubs/server/data, waits for the first load, prints the screen, then taps each
 * label of -Dtap=Label,Label in turn and prints the screen after each; an item Label=text types
 * text into the field that Label finds. After each it prints the player's state too.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // use closes the stub server even when a tap or print throws.
        StubServer(File("stubs/server/data")).use { server ->
            System.setProperty("streamapp.api", server.baseUrl)
            // The permissions that the manifest asks for, granted as an install grants them.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.INTERNET", "android.permission.WAKE_LOCK")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Waits for the first load to produce streams, or gives up after the settle limit.
            settle { (activity.root.streams.value as List<*>).isNotEmpty() }
            println(activity.screen.print())
            // Items split on commas, lose leading spaces, and blank items are skipped.
            for (item in System.getProperty("tap", "").split(',').map { it.trimStart() }.filter { it.isNotEmpty() }) {
                // The split is at the first '=' only, so the typed text may itself contain '='.
                // The label is trimmed but the text is kept as given.
                val typed = item.split('=', limit = 2)
                if (typed.size == 2) activity.screen.type(typed[0].trim(), typed[1]) else activity.screen.tap(item.trim())
                // A condition that is never true runs all 100 rounds, giving each tap about 2 s to
                // take effect.
                settle { false }
                println("--- after ${if (typed.size == 2) "typing \"${typed[1]}\" into \"${typed[0]}\"" else "tapping \"$item\""}")
                println(activity.screen.print())
                val player = activity.root.player.player
                println("player: state ${player.playbackState}, playing ${player.isPlaying}, position ${player.currentPosition} ms, " +
                    "buffered ${player.bufferedPercentage}%, stream ${activity.root.player.current?.name}\n")
            }
        }
    }

    /** Lets the main looper and the loads run until done() or a few seconds have passed. */
    private fun settle(done: () -> Boolean) {
        // 100 rounds of 20 ms sleeps, about 2 s plus idling. If done() never holds, it returns
        // quietly instead of failing.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
