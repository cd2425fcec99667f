// Stand-in for Compose UI's text input edit commands (EditCommand and its kinds), with the fields and text that the edit log prints.
package unnamed

/** An edit that an input method asks of the text field's buffer. */
interface TextEdit

/** Commits text, the cursor placed by newCursorPosition. */
class CommitTextEdit(@JvmField val text: SpannedText, @JvmField val newCursorPosition: Int) : TextEdit

/** Sets the composing text, the cursor placed by newCursorPosition. */
class ComposingTextEdit(@JvmField val text: SpannedText, @JvmField val newCursorPosition: Int) : TextEdit

class SelectionEdit(val start: Int, val end: Int) : TextEdit {
    override fun toString() = "SetSelectionCommand(start=$start, end=$end)"
}

/** Deletes around the cursor, lengths in chars. */
class DeleteRangeEdit(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : TextEdit {
    override fun toString() =
        "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

/** Deletes around the cursor, lengths in code points. */
class DeleteCodePointEdit(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : TextEdit {
    override fun toString() =
        "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class ComposingRegionEdit(val start: Int, val end: Int) : TextEdit {
    override fun toString() = "SetComposingRegionCommand(start=$start, end=$end)"
}

/**
 * Unlike Compose's, this and DeleteAllEdit print Object's default text and compare by identity.
 */
class FinishComposingEdit : TextEdit

class DeleteAllEdit : TextEdit
