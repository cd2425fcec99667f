// Stand-in for Compose runtime's slot table as the composition's stack trace reads it (ProxyCallable kind 5): groups of five ints, their slots, a reader, and a group's trace.
package unnamed

/** A group's fields: key, info (bit 30: a node; bits 28 to 30 count the slots before its data), parent, size, data anchor. */
object GroupLayout {
    @JvmStatic
    fun dataIndex(group: Int, groups: IntArray): Int = groups[group * 5 + 4] + Integer.bitCount((groups[group * 5 + 1] ushr 28) and 7)
}

/** A slot table: its groups' fields, its slots, and how many readers are open. */
class SlotStore(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
    @JvmField val groupsSize = groups.size / 5
    @JvmField var readers = 0

    fun openReader(): SlotCursor {
        readers++
        return SlotCursor(this)
    }
}

/** A reader of a slot table. */
class SlotCursor(private val store: SlotStore) {
    @JvmField val groups = store.groups
    @JvmField val groupCount = store.groupsSize
    @JvmField val slotsSize = store.slots.size

    fun isNode(group: Int): Boolean = groups[group * 5 + 1] and (1 shl 30) != 0

    fun nodeAt(group: Int): Any? = if (isNode(group)) store.slots[groups[group * 5 + 4]] else null

    /** The group's slot at index, or the empty marker past its slots. */
    fun slotAt(group: Int, index: Int): Any? {
        val address = GroupLayout.dataIndex(group, groups) + index
        val end = if (group + 1 < groupCount) groups[(group + 1) * 5 + 4] else slotsSize
        return if (address < end) store.slots[address] else ComposerSlots.empty
    }

    fun parent(group: Int): Int = groups[group * 5 + 2]

    fun close() {
        store.readers--
    }
}

/** Where a target sits: its group, and its slot there (null for the group's node). */
class GroupPosition(@JvmField val group: Int, @JvmField val index: Int?)

object GroupTraces {
    /** The keys of the group and of the groups around it, innermost first. */
    @JvmStatic
    fun trace(reader: SlotCursor, group: Int, index: Int?): ArrayList<Any?> {
        val keys = ArrayList<Any?>()
        var g = group
        while (g >= 0) {
            keys.add(reader.groups[g * 5])
            g = reader.parent(g)
        }
        return keys
    }
}

/** Kotlin's empty list. */
object NoItems : List<Any?> by emptyList()

/** A value that a slot holds in place of the one remembered (Compose's RememberObserverHolder). */
class ScopeWrapper(@JvmField val value: Any?)

/** A composition as its stack trace reads it: its slot table, the frames of the composer now, and its tag. */
class ComposeContext(@JvmField val slots: SlotStore, private val frames: List<Any?>, @JvmField val tag: Any?) {
    fun frames(): List<Any?> = frames
}

class CompositionTracer(@JvmField val context: ComposeContext)

/** The trace of where a value sits in a composition. */
class TraceResult(@JvmField val traces: List<Any?>, @JvmField val tag: Any?)
