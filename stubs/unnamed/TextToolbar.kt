// Stand-in for Compose foundation's text field selection manager and Compose UI's text toolbar and clipboard (with the text value, layout and coordinates that they read).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import kotlin.coroutines.Continuation

/** Where a layout sits in the root: its offset is added to local positions (packed x and y floats). */
class LayoutCoordinates(@JvmField val rootX: Float, @JvmField val rootY: Float) {
    fun localToRoot(position: Long): Long = packOffset(
        Float.fromBits((position shr 32).toInt()) + rootX,
        Float.fromBits((position and 0xffffffffL).toInt()) + rootY,
    )
}

/** A text layout of fixed-width characters: lines split at '\n', each of lineHeight. */
class TextLayoutResult(@JvmField val text: String, @JvmField val charWidth: Float, @JvmField val lineHeight: Float) {
    fun getCursorRect(offset: Int): Rect {
        val before = text.substring(0, offset)
        val line = before.count { it == '\n' }
        val x = (offset - before.lastIndexOf('\n') - 1) * charWidth
        return Rect(x, line * lineHeight, x, (line + 1) * lineHeight)
    }
}

class ClipEntry(@JvmField val clipData: ClipData)

/** The platform clipboard. */
class AndroidClipboard(@JvmField val manager: ClipboardManager) {
    /** The clip on the clipboard, or null. */
    fun getClipEntry(): Any? = manager.primaryClip?.let { ClipEntry(it) }

    fun setClipEntry(entry: ClipEntry) = manager.setPrimaryClip(entry.clipData)
}

enum class TextToolbarStatus { Shown, Hidden }

/** The toolbar's items and where it shows; the action mode that shows them reads it. */
class TextActionModeCallback(private val onDestroy: () -> Unit) {
    @JvmField
    var rect: Rect = Rect.Zero
    @JvmField
    var onCopyRequested: (() -> Unit)? = null
    @JvmField
    var onCutRequested: (() -> Unit)? = null
    @JvmField
    var onPasteRequested: (() -> Unit)? = null
    @JvmField
    var onSelectAllRequested: (() -> Unit)? = null
    @JvmField
    var onAutofillRequested: (() -> Unit)? = null

    private fun actions() = listOf(
        android.R.string.copy to onCopyRequested, android.R.string.paste to onPasteRequested,
        android.R.string.cut to onCutRequested, android.R.string.selectAll to onSelectAllRequested,
        android.R.string.autofill to onAutofillRequested,
    )

    /** A menu item for each action offered. */
    fun fillMenu(menu: Menu): Boolean {
        menu.clear()
        actions().forEachIndexed { id, (title, action) -> if (action != null) menu.add(0, id, id, title) }
        return true
    }

    fun onItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        actions()[item.itemId].second?.invoke()
        mode.finish()
        return true
    }

    fun onDestroyed() = onDestroy()
}

/** A floating action mode showing the callback's items at its rect. */
class FloatingTextActionModeCallback(@JvmField val callback: TextActionModeCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callback.fillMenu(menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = callback.fillMenu(menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback.onItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroyed()

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: android.graphics.Rect) {
        val rect = callback.rect
        outRect.set(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }
}

/** The platform text toolbar on a view. */
class AndroidTextToolbar(@JvmField val view: View) {
    @JvmField
    var actionMode: ActionMode? = null

    @JvmField
    var status = TextToolbarStatus.Hidden

    @JvmField
    val callback = TextActionModeCallback {
        actionMode = null
        status = TextToolbarStatus.Hidden
    }
}

/**
 * A text field's selection: its value (an EditorValue in a state), whether it is enabled and
 * editable, its layout state, clipboard and toolbar; and the toolbar's actions on them.
 */
class SelectionManager(@JvmField val valueState: MutableState, @JvmField val offsetMapping: OffsetMapper) {
    @JvmField
    var state: TextFieldModel? = null
    @JvmField
    var clipboard: AndroidClipboard? = null
    @JvmField
    var textToolbar: AndroidTextToolbar? = null
    @JvmField
    val enabled: MutableState = MutableState(true)
    @JvmField
    val editable: MutableState = MutableState(true)

    fun isEnabled(): Boolean = enabled.value as Boolean

    fun isEditable(): Boolean = editable.value as Boolean

    fun value(): EditorValue = valueState.value as EditorValue

    /** Where the start or end handle sits in the field: below the cursor at that end. */
    fun handlePosition(isStart: Boolean): Long {
        val selection = value().selection
        val offset = offsetMapping.originalToTransformed((if (isStart) selection shr 32 else selection and 0xffffffffL).toInt())
        val rect = state?.layoutResult()?.value?.getCursorRect(offset) ?: return 0L
        return packOffset(rect.left, rect.bottom)
    }

    private fun selected(): Pair<Int, Int> {
        val selection = value().selection
        val start = (selection shr 32).toInt()
        val end = (selection and 0xffffffffL).toInt()
        return minOf(start, end) to maxOf(start, end)
    }

    /** The text with the selection replaced, the cursor after the inserted text. */
    private fun replaceSelection(text: String) {
        val (min, max) = selected()
        val old = value().annotatedString.text
        valueState.value = EditorValue(SpannedText(old.substring(0, min) + text + old.substring(max), null), TextRanges.of(min + text.length, min + text.length), null)
    }

    /**
     * Compose's copy then collapses the selection to its later end and hides the handles; this one
     * leaves the value as it is.
     */
    fun copy() {
        val (min, max) = selected()
        if (min != max) {
            clipboard?.setClipEntry(ClipEntry(ClipData.newPlainText("plain text", value().annotatedString.text.substring(min, max))))
        }
    }

    fun cut() {
        copy()
        replaceSelection("")
    }

    fun paste() {
        val clip = (clipboard?.getClipEntry() as ClipEntry?)?.clipData ?: return
        replaceSelection(clip.getItemAt(0).coerceToText(textToolbar?.view?.context).toString())
    }

    fun selectAll() {
        val value = value()
        valueState.value = EditorValue(value.annotatedString, TextRanges.of(0, value.annotatedString.text.length), null)
    }

    /** Asks the platform to autofill the field's view. */
    fun autofill() {
        val view = textToolbar?.view ?: return
        view.context.getSystemService(AutofillManager::class.java)?.requestAutofill(view)
    }
}

/** The toolbar's actions on a selection manager: 0 autofill, 1 copy, 2 cut, 3 paste, 4 select all. */
class ToolbarAction(@JvmField val manager: SelectionManager, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> manager.autofill()
        1 -> manager.copy()
        2 -> manager.cut()
        3 -> manager.paste()
        else -> manager.selectAll()
    }
}

/** Loads the clipboard's entry for a selection manager (a suspend call that completes at once). */
object SelectionStateLoader {
    fun load(manager: SelectionManager, continuation: Continuation<Any?>): Any? = manager.clipboard?.getClipEntry()
}

/** An offset packed as x bits in the high 32 bits and y bits in the low 32. */
fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
