package unnamed

import android.view.View
import android.view.WindowInsets
import android.view.accessibility.AccessibilityNodeInfo
import java.io.IOException
import java.util.concurrent.Executor
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.LogManager
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library kinds of ProxyCallable and ResourceReleaser: the branches that their comments name. */
@RunWith(RobolectricTestRunner::class)
class LibraryKindsTest {
    /**
     * The block runs on each invoke, so a range built on it sees later changes to a captured
     * variable such as x.
     */
    private fun value(block: () -> Any?) = object : Action {
        override fun invoke(): Any? = block()
    }

    /**
     * Kinds are written as Int in the tests and narrowed to the Byte the constructors take.
     */
    private fun call(first: Any?, second: Any?, kind: Int) = ProxyCallable(first, second, kind.toByte()).call()

    private fun release(target: Any?, payload: Any?, kind: Int) = ResourceReleaser(target, payload, kind.toByte()).run()

    /**
     * A semantics node for the kind 12 walk; it records its name and the merging flag of the
     * receiver it is given.
     */
    private class Semantic(val name: String, val merge: Boolean, val log: MutableList<String>) : ModifierNode(), SemanticsProvider {
        init {
            // The same kindSet value is set on the delegating nodes and on the layout head's
            // aggregate below.
            kindSet = 8
        }

        override fun shouldMergeDescendants() = merge

        override fun shouldClearDescendants() = false

        override fun applySemantics(receiver: SemanticsReceiver) {
            log.add(name + (receiver as SemanticsProps).merging)
        }
    }

    @Test
    fun scrollBoundsAndSemantics() {
        // Kind 1: no last value, no move; the last value is kept all the same. A move refreshes the focused bounds (a
        // detached node's are skipped), keeps the range of a node with a layout node, and reports its subtree.
        val bridge = AccessibilityBridge(View(RuntimeEnvironment.getApplication()), 0)
        val layout = LayoutNode()
        var x = 5f
        val range = ScrollRange(value { x })
        val observation = ScrollObservation(7, range, null)
        bridge.nodes[7] = SemanticsNodeEntry(SemanticsNodeData(layout), android.graphics.Rect(0, 0, 10, 10))
        // First call: there is no last value, so nothing moves and no subtree is reported, but 5
        // is still stored.
        call(observation, bridge, 1)
        assertEquals(5f, observation.lastX)
        assertTrue(bridge.changedSubtrees.isEmpty())
        // Node 3 has no layout node; it holds the accessibility focus, so its bounds must be
        // skipped on refresh.
        bridge.nodes[3] = SemanticsNodeEntry(SemanticsNodeData(null), android.graphics.Rect())
        bridge.focusedId = 7
        bridge.focusedInfo = NodeInfoWrapper(AccessibilityNodeInfo())
        bridge.accessibilityFocusedId = 3
        bridge.accessibilityFocusedInfo = NodeInfoWrapper(AccessibilityNodeInfo())
        x = 8f
        call(observation, bridge, 1)
        assertEquals(listOf(layout), bridge.changedSubtrees)
        assertSame(range, bridge.horizontalRanges[7])
        assertEquals(8f, observation.lastX)
        // The focused node 7's bounds are refreshed from its entry's rectangle.
        assertEquals(android.graphics.Rect(0, 0, 10, 10), android.graphics.Rect().also { bridge.focusedInfo!!.info.getBoundsInScreen(it) })

        // Kind 3: the provider's bounds win; else an attached coordinator's size from 0, and none when detached.
        val provided = Rect(1f, 2f, 3f, 4f)
        assertSame(provided, call(value { provided }, LayoutCoordinator(), 3))
        // Width is packed in the high 32 bits and height in the low 32, so 10 and 20 give Rect(0,
        // 0, 10, 20).
        val coordinator = LayoutCoordinator().apply { tail = ModifierNode(); measuredSize = (10L shl 32) or 20L }
        // A null provider with an unattached tail yields null.
        assertNull(call(null, coordinator, 3))
        coordinator.tail.isAttached = true
        assertEquals(Rect(0f, 0f, 10f, 20f), call(value { null }, coordinator, 3))

        // Kind 12: from the tail to the head, semantics nodes and delegates (two on a stack, newest first; one in place);
        // a merging node starts a fresh configuration.
        val log = ArrayList<String>()
        val two = DelegatingNode().apply {
            kindSet = 8
            delegate = Semantic("a", false, log).apply { child = ModifierNode().apply { child = Semantic("b", false, log) } }
        }
        val merging = Semantic("m", true, log)
        val one = DelegatingNode().apply { kindSet = 8; delegate = Semantic("c", false, log) }
        val tail = RootNode().apply { parent = two }
        two.parent = merging
        merging.parent = one
        layout.nodes.head.aggregateChildKindSet = 8
        layout.nodes.tail = tail
        val configuration = ValueHolder().apply { value = SemanticsProps() }
        call(layout, configuration, 12)
        // From the tail, "two" gives its stacked delegates newest first ("b", then "a"); "m"
        // merges and starts a fresh configuration, so it and "c" after it see merging true.
        assertEquals(listOf("bfalse", "afalse", "mtrue", "ctrue"), log)
    }

    @Test
    fun traceCounterAndSet() {
        // Kind 5: a target held as a group's node, in a slot, or wrapped in one; the reader is closed each time.
        val target = Any()
        val node = Any()
        val first = Any()
        val store = SlotStore(intArrayOf(100, 0, -1, 2, 0, 200, 1 shl 30, 0, 1, 1), arrayOf(first, node, "b", ScopeWrapper(target)))
        val tracer = CompositionTracer(ComposeContext(store, listOf("frame"), "tag"))
        fun trace(of: Any) = (call(tracer, of, 5) as TraceResult).traces
        assertEquals(listOf(200, 100, "frame"), trace(node))
        assertEquals(listOf(200, 100, "frame"), trace(target))
        assertEquals(listOf(100, "frame"), trace(first))
        assertEquals(emptyList<Any>(), trace(Any()))
        // The reader is closed on every trace, the miss included, so the count is back to 0.
        assertEquals(0, store.readers)

        // Kind 13: the work runs only while the counter reads 0.
        val decisions = RetryDecisions()
        var runs = 0
        val work = object : PendingWork {
            override fun run() {
                runs++
            }
        }
        call(decisions, work, 13)
        // With the counter off 0 the second call must not run the work, leaving runs at 1.
        decisions.counter.set(1)
        call(decisions, work, 13)
        assertEquals(1, runs)

        // Kind 15: live slots only; a group with none is skipped, the last group holds 7.
        val seen = ArrayList<Any?>()
        val elements = arrayOfNulls<Any>(16).also { it[8] = "a"; it[10] = "c"; it[15] = "past" }
        call(HashedSet(elements, longArrayOf(-0x7f7f7f7f7f7f7f80L, 0x0080808080058000L, -1L)), ScopeObserver { seen.add(it) }, 15)
        assertEquals(listOf("a", "c"), seen)
    }

    @Test
    fun http2ListenerFailureAndSettings() {
        val logged = ArrayList<String>()
        // LogManager.getLogger returns null for a logger not yet made, so OkHttp's logger must
        // exist before a handler can be added to it.
        PlatformLogger.hashCode() // OkHttp makes its logger with its Platform class.
        LogManager.getLogManager().getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) {
                logged.add(record.message)
            }

            override fun flush() {}

            override fun close() {}
        })
        val told = ArrayList<PeerSettings>()
        val listener = object : StreamListener {
            // Every new stream makes the listener throw, which kind 9 has to catch.
            override fun onStream(stream: MultiplexedStream) = throw IOException("boom")

            override fun onSettings(connection: MultiplexedConnection, settings: PeerSettings) {
                told.add(settings)
            }
        }
        val acks = ArrayList<PeerSettings>()
        val queue = ArrayList<Runnable>()
        val connection = MultiplexedConnection("c1", listener, { acks.add(it) }, Executor { queue.add(it) })

        // Kind 9: a failing listener is logged and its stream closed with a protocol error.
        val stream = MultiplexedStream()
        call(connection, stream, 9)
        assertEquals(listOf("Http2Connection.Listener failure for c1"), logged)
        assertEquals(StreamError.PROTOCOL_ERROR, stream.closedWith)

        // Kinds 10 and 11: the merged settings are acked, the window change reaches the streams, the listener is told on the queue.
        connection.peerSettings = PeerSettings().put(1, 5).put(7, 100)
        val open = MultiplexedStream().apply { windowLimit = 10 }
        connection.streams[1] = open
        call(FrameHandler(connection), PeerSettings().put(7, 150), 10)
        val merged = connection.peerSettings
        assertEquals(listOf(5, 150), listOf(merged.values[1], merged.windowSize()))
        assertEquals(listOf(merged), acks)
        // The window grows by 150 - 100 = 50, taking the open stream's limit from 10 to 60.
        assertEquals(60L, open.windowLimit)
        // The listener is told through the executor, so nothing arrives until the queued task
        // runs.
        assertTrue(told.isEmpty())
        queue.single().run()
        assertEquals(listOf(merged), told)

        // A failed ack closes the connection and its streams with a protocol error.
        val failing = MultiplexedConnection("c2", listener, { throw IOException("gone") }, Executor {})
        failing.streams[3] = open
        call(FrameHandler(failing), PeerSettings(), 10)
        // The stream shared with the first connection is closed again with the failing connection.
        assertEquals(listOf(StreamError.PROTOCOL_ERROR, StreamError.PROTOCOL_ERROR), listOf(failing.closedWith, open.closedWith))
    }

    @Test
    fun backScopesPressesEntriesAndInsets() {
        // Kind 0: the navigation handle alone when there is one; else the closeables, then the disposables as many as
        // there were, and both lists cleared. A checked failure leaves as it is, the rest left in place.
        val order = ArrayList<String>()
        val scope = CloseableScope()
        scope.closeables.add(AutoCloseable { order.add("close") })
        scope.disposables.add(Disposable { order.add("dispose"); scope.disposables.add(Disposable { order.add("late") }) })
        // A navigation handle is present, so only it runs and the scope's lists are left for the
        // next call.
        release(BackDispatcherHolder(NavigationDispatcher(), null), BackRegistration({ order.add("navigation") }, scope), 0)
        val back = BackDispatcherHolder(null, BackPressedDispatcher {})
        // With no navigation handle the scope is drained; "late", added while disposing, is not
        // run because the disposables are counted before the run.
        release(back, BackRegistration(null, scope), 0)
        assertEquals(listOf("navigation", "close", "dispose"), order)
        assertTrue(scope.closeables.isEmpty() && scope.disposables.isEmpty())
        val failing = CloseableScope().apply { closeables.addAll(listOf(AutoCloseable { throw IOException("io") }, AutoCloseable {})) }
        try {
            release(back, BackRegistration(null, failing), 0)
            fail()
        } catch (e: IOException) {
            // The throwing closeable is first, so both closeables stay in the list.
            assertEquals(2, failing.closeables.size)
        }

        // Kind 3: a held press is cancelled through the source, and cleared even with no source.
        val emitted = ArrayList<Interaction>()
        val source = object : InteractionSource {
            override fun tryEmit(interaction: Interaction) = emitted.add(interaction)
        }
        val press = PressInteraction()
        val pressed = MutableState(press)
        release(pressed, source, 3)
        // The second release finds the state already cleared and emits nothing more.
        release(pressed, source, 3)
        assertEquals(listOf(press), emitted.map { (it as PressCancel).press })
        assertNull(pressed.value)
        pressed.value = press
        // With no source there is nothing to emit, but the state is still cleared.
        release(pressed, null, 3)
        assertNull(pressed.value)

        // Kind 6: the entry in use is removed; none when the holder's state is empty.
        val key = object : EntryKey {}
        val registry = ChildRegistry().apply { entries[key] = "saved" }
        val holder = EntryHolder(MutableState(null))
        // The holder's state is still null, so the saved entry stays.
        release(registry, holder, 6)
        assertEquals(1, registry.entries.size)
        holder.state.value = EntryValue(key)
        release(registry, holder, 6)
        assertTrue(registry.entries.isEmpty())

        // The insets holder: its listeners leave the view with its last user.
        val view = View(RuntimeEnvironment.getApplication())
        var applied = 0
        view.setOnApplyWindowInsetsListener { _, insets -> applied++; insets }
        val insets = WindowInsetsHolder(2, object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {}
        })
        // The holder starts with two users; after the first release its listener still runs
        // (applied becomes 1), and after the second it has left the view.
        for (i in 1..2) {
            release(insets, view, 8)
            view.dispatchApplyWindowInsets(WindowInsets.CONSUMED)
        }
        assertEquals(listOf(0, 1), listOf(insets.accessCount, applied))
    }
}
