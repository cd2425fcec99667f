/*
 * Checks which toolbar actions a SelectionManager offers as its selection, editability, clipboard
 * content, enabled flag and touch mode change. Each manager gets an identity offset mapping, the
 * application's real clipboard and an AndroidTextToolbar on a bare View. show waits for the
 * manager's coroutine to finish and only then reads the callback. The clipboard is shared between
 * cases, so each case sees whichever clip was set last.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextToolbarTest {
    private val identity = object : OffsetMapper {
        override fun toOriginal(offset: Int) = offset
        override fun originalToTransformed(offset: Int) = offset
    }

    /**
     * Font scale stays 1 and only density varies; the laid-out case uses 2, so 25 dp is 50 px and
     * the rect's bottom is 50 + 50 = 100.
     */
    private fun density(value: Float) = object : DensityProvider {
        override fun getDensity() = value
        override fun getFontScale() = 1f
    }

    private val context = RuntimeEnvironment.getApplication()
    private val platformClipboard = context.getSystemService(ClipboardManager::class.java)!!

    /**
     * Start and end go into the selection as given, so a reversed pair such as 5 and 0 or a
     * collapsed one such as 2 and 2 is tested unchanged.
     */
    private fun manager(text: String, start: Int, end: Int, editable: Boolean = true) =
        SelectionManager(MutableState(EditorValue(SpannedText(text, null), TextRanges.of(start, end), null)), identity).also {
            it.editable.value = editable
            it.clipboard = AndroidClipboard(platformClipboard)
            it.textToolbar = AndroidTextToolbar(View(context))
        }

    /** Shows the manager's toolbar (MultiStateCoroutine's kind 12); gives the offered actions (c copy, x cut, v paste, a select all, f autofill). */
    private fun show(manager: SelectionManager): String {
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            coroutineScope(MultiStateCoroutine(manager, null, 12) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
        // Actions that are not offered are null in the callback, and the letters keep the fixed
        // order c, x, v, a, f that every expected string follows.
        val callback = manager.textToolbar!!.callback
        return listOf('c' to callback.onCopyRequested, 'x' to callback.onCutRequested, 'v' to callback.onPasteRequested,
            'a' to callback.onSelectAllRequested, 'f' to callback.onAutofillRequested).filter { it.second != null }
            .map { it.first }.joinToString("")
    }

    @Test
    fun decidesTheToolbarActionsFromTheSelection() {
        // A text clip, so paste is offered until the image clip replaces it further down.
        platformClipboard.setPrimaryClip(ClipData.newPlainText("t", "clip"))
        val laidOut = manager("hello world", 0, 5)
        laidOut.state = TextFieldModel(null, null, TextDelegate(null, density(2f))).also {
            it.coordinates = LayoutCoordinates(10f, 20f)
            it.layout = TextLayoutResultProxy(TextLayoutResult("hello world", 10f, 30f), 110f)
        }
        assertEquals("cxva", show(laidOut))
        assertEquals(TextToolbarStatus.Shown, laidOut.textToolbar!!.status)
        // From the handles (x 10 and 60 in the root), the cursor top (20) and 25 dp under the handles' y (50).
        assertEquals(Rect(10f, 20f, 60f, 100f), laidOut.textToolbar!!.callback.rect)

        // Read-only text loses cut and paste but keeps copy and select all.
        assertEquals("ca", show(manager("hello world", 0, 5, editable = false)))
        // This reversed selection covers all of "hello", and its expected result has no select
        // all.
        assertEquals("cxv", show(manager("hello", 5, 0)))
        platformClipboard.setPrimaryClip(ClipData(ClipDescription("image", arrayOf("image/png")), ClipData.Item(Uri.parse("content://i/1"))))
        // A collapsed cursor has nothing to copy or cut, and with only an image on the clipboard
        // paste is gone too.
        assertEquals("af", show(manager("hello", 2, 2)))

        val disabled = manager("hello", 0, 2).also { it.enabled.value = false }
        val notTouched = manager("hello", 0, 2).also { it.state = TextFieldModel(null, null, TextDelegate(null, density(1f))) }
        (notTouched.state!!.isInTouchModeState).value = false
        assertEquals("" to "", show(disabled) to show(notTouched))
        assertEquals(TextToolbarStatus.Hidden, notTouched.textToolbar!!.status)
    }
}
