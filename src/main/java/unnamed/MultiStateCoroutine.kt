/*
 * Defines a single suspend-lambda class whose body is chosen by stateId: 0 to 12 each have their
 * own branch, and every other id takes the playlist branch. invoke calls create to copy the
 * captured values into a fresh instance bound to the caller's continuation, then runs
 * invokeSuspend(Unit) on that copy. The fields first, second and third hold the captured values
 * and any receiver passed to invoke. The resumed flag is set just before each suspending call, so
 * a later resumption takes the resume branch and reads back the saved fields instead of starting
 * over. The branches cover snapshot-flow collection, queueing bring-into-view requests, producing
 * a channel flow, drag and scroll wrappers, showing the text toolbar, and fetching and parsing an
 * M3U playlist into merged StreamInfo entries.
 */
package unnamed

import android.view.ActionMode
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * One class serves every state; each state's meaning for first, second and third is fixed by the
 * constructor that built it and by what create copies, so a new state must keep those two in line
 * with its invokeSuspend branch.
 */
@Suppress("ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")
class MultiStateCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Slot for the receiver handed to invoke in states 0, 2, 4, 8, 9, 10 and 11, or a captured
     * value in others. States 7 and 12 also reuse it to keep values across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured slot. States 7 and 12 overwrite it before suspending so the resume branch
     * can restore their iterator or cut action.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third captured slot, usually the value or block the branch works on. State 3 reuses it to
     * keep its MutableState while suspended.
     */
    @JvmField
    var third: Any? = null

    /**
     * False on a fresh instance from create; set true right before a suspending call so re-entry
     * with a result skips the setup and only checks the result.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Chooses the branch in invoke, create and invokeSuspend, and is passed on unchanged to every
     * copy create makes.
     */
    @JvmField
    val stateId: Byte

    /**
     * Stores the single captured value in third, leaving first and second free for create and
     * invokeSuspend.
     */
    constructor(first: Any?, continuation: Continuation<Any?>?, stateId: Byte) : super(2, continuation) {
        this.stateId = stateId
        this.third = first
    }

    /**
     * Shifts the two captured values into second and third so that create can place the invoke
     * receiver in first.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, stateId: Byte) : super(2, continuation) {
        this.stateId = stateId
        this.second = first
        this.third = second
    }

    /**
     * Keeps all three values as given; used by the states whose create copies every field
     * unchanged.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        stateId: Byte
    ) : super(2, continuation) {
        this.stateId = stateId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always builds state 3, with the MutableState in first and the SelectionManager in second;
     * create for state 3 calls this same constructor again.
     */
    constructor(first: MutableState, second: SelectionManager, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.stateId = 3
        this.first = first
        this.second = second
    }

    /**
     * Each call makes a fresh copy through create and runs it at once with Unit as the first
     * result, so one instance can be invoked many times without sharing resumed or saved fields.
     * The cast of p1 only checks the receiver type; states 1, 5, 6, 7, 12 and 13 then ignore it in
     * create.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (stateId.toInt()) {
        0 -> (this.create(p2 as Continuation<Any?>, p1 as StateProducerScope) as MultiStateCoroutine).invokeSuspend(Unit)
        1 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        2 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        3 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        4 -> (this.create(p2 as Continuation<Any?>, p1 as ScrollScope) as MultiStateCoroutine).invokeSuspend(Unit)
        5 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        6 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        7 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        8 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        9 -> (this.create(p2 as Continuation<Any?>, p1 as NestedScrollScope) as MultiStateCoroutine).invokeSuspend(Unit)
        10 -> (this.create(p2 as Continuation<Any?>, p1 as ScrollScope) as MultiStateCoroutine).invokeSuspend(Unit)
        11 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        12 -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
        else -> (this.create(p2 as Continuation<Any?>, p1 as CoroutineScope) as MultiStateCoroutine).invokeSuspend(Unit)
    }

    /**
     * States 0, 2, 4, 8, 9, 10 and 11 rebuild from second and third and put the receiver value
     * into first. States 1, 5, 6 and every other id copy all three fields. States 7 and 12 copy
     * only third, and state 3 copies its typed pair. In all of these cases value is dropped.
     */
    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> = when (stateId.toInt()) {
        0 -> MultiStateCoroutine(
            second, third, continuation, 0
        ).also { it.first = value }
        1 -> MultiStateCoroutine(
            first, second, third, continuation, 1
        )
        2 -> MultiStateCoroutine(
            second, third, continuation, 2
        ).also { it.first = value }
        3 -> MultiStateCoroutine(
            first as MutableState, second as SelectionManager, continuation
        )
        4 -> MultiStateCoroutine(
            second, third, continuation, 4
        ).also { it.first = value }
        5 -> MultiStateCoroutine(
            first, second, third, continuation, 5
        )
        6 -> MultiStateCoroutine(
            first, second, third, continuation, 6
        )
        7 -> MultiStateCoroutine(
            third, continuation, 7
        )
        8 -> MultiStateCoroutine(
            second, third, continuation, 8
        ).also { it.first = value }
        9 -> MultiStateCoroutine(
            second, third, continuation, 9
        ).also { it.first = value }
        10 -> MultiStateCoroutine(
            second, third, continuation, 10
        ).also { it.first = value }
        11 -> MultiStateCoroutine(
            second, third, continuation, 11
        ).also { it.first = value }
        12 -> MultiStateCoroutine(
            third, continuation, 12
        )
        else -> MultiStateCoroutine(
            first, second, third, continuation, 13
        )
    }

    /**
     * Each branch either returns COROUTINE_SUSPENDED after setting resumed, or completes with its
     * result. On resumption `$result` carries the outcome of the suspending call and is checked
     * with throwOnFailure before use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(`$result`: Any?): Any? = when (stateId.toInt()) {
        // Collects a snapshot flow built over the ObservedSource in second into a SourceCollector
        // that writes through the producer scope in first and the MutableState in third.
        0 -> {
            val channels = second as ObservedSource

            // After resumption only a failure from collect needs handling; success falls through
            // to Unit.
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val transactions = first as StateProducerScope
                // Both objects take the same ObservedSource, so the reader and the collector see
                // the same source.
                val viewModel = SnapshotFlows.snapshotFlow(SourceReader(channels, 0))
                val viewModel1 = SourceCollector(transactions, channels, third as MutableState, 0)

                // Must be set before collect, because collect may resume this continuation before
                // returning.
                resumed = true
                if (viewModel.collect(viewModel1, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        // Asks the ScrollIntoViewNode's content node to bring a child rectangle into view and
        // suspends until that request finishes, unless no rectangle can be computed or it is
        // already fully visible.
        1 -> {
            val node = first as ScrollIntoViewNode
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                // The node's content node owns the viewport check, the request queue and the
                // animation used below.
                val contentNode = node.contentNode
                val boundsProvider = ChildRectLambda(node, second as LayoutPosition, third as RectProvider)
                resumed = true
                val requestedRect = boundsProvider.compute()
                var outcome: Any?
                if (requestedRect != null && !contentNode.isMaxVisible(requestedRect, contentNode.viewportSize)) {
                    // A cancellable continuation over the intercepted form of this coroutine; its
                    // result decides below whether this branch suspends.
                    val continuation = CancellableContinuationImpl(1, intercepted())
                    continuation.initCancellability()
                    // Pairs the bounds provider with the continuation so the queue can read fresh
                    // bounds later and finish or cancel this caller.
                    val request = BringIntoViewRequest(boundsProvider, continuation)
                    val queue = contentNode.requestQueue
                    val requests = queue.requests
                    // Bounds are computed a second time; if they are now null the request is
                    // completed at once and never enters the queue.
                    val currentRect = boundsProvider.compute()
                    if (currentRect == null) {
                        continuation.resume(Unit)
                    } else {
                        // Cancellation of the caller triggers this callback bound to the queue and
                        // request.
                        continuation.invokeOnCancellation(BoundCallback(queue, request, 2))
                        // The scan runs from the newest pending request (last index) back to the
                        // oldest.
                        val range = 0 until requests.size
                        val firstIndex = range.first
                        var index = range.last
                        // Place the request after the newest pending one whose bounds contain it, else at the front
                        run insertion@{
                            if (firstIndex <= index) {
                                while (true) {
                                    // Pending requests whose bounds are now null are skipped and
                                    // the scan moves to the next older one.
                                    val pendingRect = (requests.content[index] as BringIntoViewRequest).currentBounds.compute()
                                    if (pendingRect != null) {
                                        val overlap = currentRect.intersect(pendingRect)
                                        // The new rectangle lies inside the pending one, so it is
                                        // inserted just after it. Example: queue [A] with R inside
                                        // A gives index 0, then 1, so the queue becomes [A, R].
                                        if (overlap == currentRect) {
                                            index++
                                            requests.add(index, request)
                                            return@insertion
                                        }
                                        if (overlap != pendingRect) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var cancelIndex = requests.size - 1
                                            if (cancelIndex <= index) {
                                                while (true) {
                                                    (requests.content[index] as BringIntoViewRequest).continuation.cancel(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex++
                                                }
                                            }
                                        }
                                    }
                                    // Reaching the oldest entry without finding a containing
                                    // rectangle ends the scan and falls through to insertion at
                                    // the front.
                                    if (index == firstIndex) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // Front insertion is reached only when no pending request contained
                            // the new bounds, including when the queue is empty.
                            requests.add(0, request)
                        }
                        // A new animation starts only when none is running; a running one is
                        // expected to pick up the new request from the queue.
                        if (!contentNode.isAnimationRunning) {
                            contentNode.launchAnimation()
                        }
                    }
                    // getResult reports COROUTINE_SUSPENDED while the request is pending; any
                    // other value is mapped to Unit.
                    outcome = continuation.getResult()
                    if (outcome !== COROUTINE_SUSPENDED) {
                        outcome = Unit
                    }
                } else {
                    outcome = Unit
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        // Starts a producer coroutine that runs the ChannelFlow from third into a new channel,
        // then emits everything it sends into the collector in second.
        2 -> {
            val scope = first as CoroutineScope
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val collector = second as FlowCollector<Any?>
                val flow = third as ChannelFlow
                val context = flow.context
                val capacity = flow.capacity
                // A capacity of -3 is passed on as -2; every other capacity is used unchanged.
                val produceCapacity = if (capacity == -3) -2 else capacity
                val overflow = flow.onBufferOverflow
                // ATOMIC start means the producer block begins even if cancellation arrives before
                // it is dispatched.
                val start = CoroutineStart.ATOMIC
                val block = ProduceBlock(flow, null, 8)
                val channel = ChannelFactory.create(produceCapacity, 4, overflow)
                // The producer's context combines the receiver scope from first with the flow's
                // own context.
                val producerContext = CoroutineSupport.newCoroutineContext(scope, context)
                val producer = ProducerCoroutine(producerContext, channel)
                producer.start(start, producer, block)
                // After the producer starts, the scope is no longer needed, so the reference held
                // in first is cleared before suspending.
                first = null
                resumed = true
                // The true argument is passed to emitAll together with the producer; any
                // non-suspended result is treated as Unit.
                val emitted = CoroutineSupport.emitAll(collector, producer, true, this)
                if ((if (emitted !== COROUTINE_SUSPENDED) Unit else emitted) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        // Loads a value through SelectionStateLoader and writes it into the MutableState, whether
        // the load finishes at once or after a suspension.
        3 -> {
            val state: MutableState
            val value: Any?
            if (resumed) {
                // On resumption the state is read from third, where it was saved before
                // suspending, and the loaded value arrives as `$result`.
                state = third as MutableState
                ResultChecks.throwOnFailure(`$result`)
                value = `$result`
            } else {
                ResultChecks.throwOnFailure(`$result`)
                state = first as MutableState
                val manager = second as SelectionManager
                // Saved in third because first is not reused on resume; without this the resume
                // branch would have no state to write into.
                third = state
                resumed = true
                value = SelectionStateLoader.load(manager, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Both paths meet here, so the state is set exactly once per run.
            state.setValue(value)
            Unit
        }
        // Runs the block in third on the ScrollScope in first with the holder's inProgress flag
        // raised, and lowers it again on success or on any throwable.
        4 -> {
            val inProgress = (second as DragStateHolder).inProgress
            if (resumed) {
                // A failed resumption must still clear inProgress before the failure is rethrown.
                try {
                    ResultChecks.throwOnFailure(`$result`)
                } catch (e: Throwable) {
                    inProgress.setValue(false)
                    throw e
                }
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val scope = first as ScrollScope
                // Raised before the block runs, so readers see the drag as active for the whole
                // block, including while it is suspended.
                inProgress.setValue(true)
                try {
                    val block = third as Function2<Any?, Any?, Any?>
                    resumed = true
                    if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    inProgress.setValue(false)
                    throw e
                }
            }
            // Reached after an immediate finish or a successful resumption; failures already
            // cleared the flag in the catch blocks.
            inProgress.setValue(false)
            Unit
        }
        // Runs the drag under the holder's mutex with the priority in second, inside a child
        // coroutineScope.
        5 -> {
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val holder = first as DragStateHolder
                val mutex = holder.mutex
                val dragScope = holder.dragScope
                val priority = second as MutatePriority
                // Builds a state 4 instance with the holder in second and the block in third; its
                // receiver arrives later through invoke and lands in first.
                val dragBlock = MultiStateCoroutine(holder, third, null, 4)
                resumed = true
                // MutateWithBlock receives the priority, mutex, drag block and the holder's drag
                // scope; this branch suspends until the whole mutation completes.
                if (ScopeBuilders.coroutineScope(MutateWithBlock(priority, mutex, dragBlock, dragScope, null), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        // Emits the interaction in second into the source in first, then runs the optional
        // Runnable in third. The Runnable runs only after the emit completes, whether or not it
        // suspended, and is skipped when third is null.
        6 -> {
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val source = first as MutableInteractionSource
                val interaction = second as Interaction
                resumed = true
                if (source.emit(interaction, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            (third as Runnable?)?.run()
            Unit
        }
        // Loops over the Channel in third. Each received element clears GlobalSnapshotManager.sent
        // and advances the global snapshot when it has modified state. The channel is cancelled
        // when the loop ends or fails.
        7 -> {
            val channel: ReceiveChannel<Any?>
            // On resumption the channel comes from first, where each pass saved it, because create
            // copied only third.
            if (resumed) {
                channel = first as ReceiveChannel<Any?>
            } else {
                ResultChecks.throwOnFailure(`$result`)
                channel = third as Channel<Any?>
            }
            // Any exit from this block cancels the channel, so the loop never leaves it open.
            try {
                val iterator: ChannelIterator
                var hasNext: Any?
                if (resumed) {
                    // The iterator saved in second is reused, and `$result` is the hasNext answer
                    // that was pending.
                    iterator = second as ChannelIterator
                    ResultChecks.throwOnFailure(`$result`)
                    hasNext = `$result`
                } else {
                    iterator = ChannelIterator(third as Channel<Any?>)
                    first = channel
                    second = iterator
                    resumed = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // hasNext is saved with the channel and iterator before every suspension, so each
                // resumption carries on with the next element.
                while (hasNext as Boolean) {
                    iterator.next()
                    // The flag is cleared before the snapshot check for each element, so further
                    // changes can send a new element.
                    GlobalSnapshotManager.sent.set(false)
                    // Only advance the global snapshot when it holds pending changes
                    val changed = synchronized(SnapshotGlobals.lock) {
                        val modified = SnapshotGlobals.globalSnapshot.modified
                        modified != null && modified.isNotEmpty()
                    }
                    if (changed) {
                        SnapshotGlobals.advanceGlobalSnapshot()
                    }
                    first = channel
                    second = iterator
                    resumed = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Normal end of iteration also cancels the channel, with a null cause.
                channel.cancel(null)
                Unit
            } catch (e: Throwable) {
                // A non-cancellation failure is wrapped in a CancellationException with the
                // original as its cause, so the channel records why it was consumed; the original
                // throwable is then rethrown.
                var cause = e as? CancellationException
                if (cause == null) {
                    cause = CancellationException("Channel was consumed, consumer had failed")
                    cause.initCause(e)
                }
                channel.cancel(cause)
                throw e
            }
        }
        // Hands the scope, TaskSpec and this continuation to ScopedTaskRunner.runIn.
        8 -> {
            val outcome: Any?
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
                outcome = Unit
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val scope = first as CoroutineScope
                val runner = second as ScopedTaskRunner
                val spec = third as TaskSpec
                resumed = true
                // The first pass returns COROUTINE_SUSPENDED whatever runIn does, so completion
                // comes only through a resumption, which returns Unit after throwOnFailure.
                runner.runIn(scope, spec, this)
                outcome = COROUTINE_SUSPENDED
            }
            outcome
        }
        // Runs a drag from the DragSource in second with a callback bound to the NestedScrollScope
        // in first and the value in third, then completes with Unit.
        9 -> {
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val scope = first as NestedScrollScope
                val source = second as DragSource
                // The BoundCallback pairs the receiver scope with the captured third value.
                val callback = BoundCallback(scope, third, 11)
                resumed = true
                if (source.runDrag(callback, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        // Records the receiver ScrollScope on the ScrollingLogic, then runs the block in third
        // against the logic's nested scroll scope, not the receiver.
        10 -> {
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val scope = first as ScrollScope
                val logic = second as ScrollingLogic
                // Set before the block runs, so code reached through the nested scope can read the
                // outer scope.
                logic.outerStateScope = scope
                val block = third as Function2<Any?, Any?, Any?>
                val nestedScope = logic.nestedScrollScope
                resumed = true
                if (block.invoke(nestedScope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        // Collects a snapshot flow read through a ModelReader over second into a ScopedCollector
        // that targets the UpdateTarget in third within the receiver scope.
        11 -> {
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val scope = first as CoroutineScope
                val flow = SnapshotFlows.snapshotFlow(ModelReader(second as ObservedModel, 1))
                val collector = ScopedCollector(third as UpdateTarget, scope, 4)
                resumed = true
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        // Builds the text toolbar for the SelectionManager in third: it chooses which actions to
        // offer, computes the selection's bounding rectangle, and then shows a new action mode or
        // invalidates the one already open.
        12 -> {
            val manager = third as SelectionManager
            val copyAction: ToolbarAction?
            val cutAction: ToolbarAction?
            val pasteAction: ToolbarAction?
            if (resumed) {
                // On resumption the copy and cut actions come back from first and second, where
                // they were saved before the clipboard call; `$result` is the clip entry.
                cutAction = second as ToolbarAction?
                copyAction = first as ToolbarAction?
                ResultChecks.throwOnFailure(`$result`)
                val clip = `$result` as ClipEntry?
                pasteAction = if (clip != null && clip.clipData.description.hasMimeType("text/*")) {
                    ToolbarAction(manager, 3)
                } else {
                    null
                }
            } else {
                ResultChecks.throwOnFailure(`$result`)
                // A disabled manager gets no toolbar at all, and the branch returns without
                // touching it.
                if (!manager.isEnabled()) {
                    return Unit
                }
                val state = manager.state
                // When there is a text state that is not in touch mode, the toolbar is skipped as
                // well.
                if (state != null && !(state.isInTouchModeState.getValue() as Boolean)) {
                    return Unit
                }
                // Copy is offered only when TextRanges.isCollapsed reports the selection as not
                // collapsed.
                copyAction = if (!TextRanges.isCollapsed(manager.value().selection)) {
                    ToolbarAction(manager, 1)
                } else {
                    null
                }
                // Cut needs the same non-collapsed selection and an editable field.
                cutAction = if (!TextRanges.isCollapsed(manager.value().selection) && manager.isEditable()) {
                    ToolbarAction(manager, 2)
                } else {
                    null
                }
                if (!manager.isEditable()) {
                    pasteAction = null
                } else {
                    val clipboard = manager.clipboard
                    if (clipboard == null) {
                        pasteAction = null
                    } else {
                        // Saved before suspending because the resume branch rebuilds only paste
                        // and reads copy and cut from these fields.
                        first = copyAction
                        second = cutAction
                        resumed = true
                        val clipResult = clipboard.getClipEntry()
                        if (clipResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        val clip = clipResult as ClipEntry?
                        pasteAction = if (clip != null && clip.clipData.description.hasMimeType("text/*")) {
                            ToolbarAction(manager, 3)
                        } else {
                            null
                        }
                    }
                }
            }
            // Select all is offered when the selection length differs from the full text length.
            // Example: text length 10 and selection length 10 gives no select-all action.
            val selectAllAction = if (TextRanges.length(manager.value().selection) != manager.value().annotatedString.text.length) {
                ToolbarAction(manager, 4)
            } else {
                null
            }
            // Autofill is offered only for an editable field with a collapsed selection.
            val autofillAction = if (manager.isEditable() && TextRanges.isCollapsed(manager.value().selection)) {
                ToolbarAction(manager, 0)
            } else {
                null
            }
            val toolbar = manager.textToolbar
            if (toolbar != null) {
                var textState = manager.state
                val contentRect: Rect
                if (textState != null) {
                    // A stale layout result is treated like having no state, which leads to
                    // Rect.Zero below.
                    if (textState.isLayoutResultStale) {
                        textState = null
                    }
                    if (textState != null) {
                        // The selection is packed with its start in the high 32 bits and its end
                        // in the low 32. Example: (3L shl 32) or 7 maps offsets 3 and 7 through
                        // the offset mapping.
                        val startOffset = manager.offsetMapping.originalToTransformed((manager.value().selection shr 32).toInt())
                        val endOffset = manager.offsetMapping.originalToTransformed((manager.value().selection and 0xffffffffL).toInt())

                        val startCoordinates = manager.state?.layoutCoordinates()
                        // Handle positions are converted to root coordinates; without layout
                        // coordinates the packed value is 0L, which reads as the point (0, 0).
                        val startPosition = if (startCoordinates != null) {
                            startCoordinates.localToRoot(manager.handlePosition(true))
                        } else {
                            0L
                        }
                        val endCoordinates = manager.state?.layoutCoordinates()
                        val endPosition = if (endCoordinates != null) {
                            endCoordinates.localToRoot(manager.handlePosition(false))
                        } else {
                            0L
                        }

                        // Offsets are packed as (x bits << 32 | y bits)
                        val startTopCoordinates = manager.state?.layoutCoordinates()
                        val startTop: Float
                        if (startTopCoordinates != null) {
                            val layoutResult = textState.layoutResult()
                            val cursorTop = if (layoutResult != null) layoutResult.value.getCursorRect(startOffset).top else 0.0f
                            // Converts the point (0, cursorTop) to root coordinates and keeps only
                            // the low 32 bits, the y part, as the top of the cursor at
                            // startOffset.
                            startTop = Float.fromBits(
                                (startTopCoordinates.localToRoot(
                                    (0.0f.toRawBits().toLong() shl 32) or (cursorTop.toRawBits().toLong() and 0xffffffffL)
                                ) and 0xffffffffL).toInt()
                            )
                        } else {
                            startTop = 0.0f
                        }
                        val endTopCoordinates = manager.state?.layoutCoordinates()
                        val endTop: Float
                        if (endTopCoordinates != null) {
                            val layoutResult = textState.layoutResult()
                            val cursorTop = if (layoutResult != null) layoutResult.value.getCursorRect(endOffset).top else 0.0f
                            endTop = Float.fromBits(
                                (endTopCoordinates.localToRoot(
                                    (0.0f.toRawBits().toLong() shl 32) or (cursorTop.toRawBits().toLong() and 0xffffffffL)
                                ) and 0xffffffffL).toInt()
                            )
                        } else {
                            endTop = 0.0f
                        }

                        // The high 32 bits of each packed position hold the float bits of x, so
                        // left and right are the smaller and larger handle x values.
                        val startX = (startPosition shr 32).toInt()
                        val endX = (endPosition shr 32).toInt()
                        val left = Math.min(Float.fromBits(startX), Float.fromBits(endX))
                        val right = Math.max(Float.fromBits(startX), Float.fromBits(endX))
                        // Top is the higher (smaller) of the two cursor tops, so the rectangle
                        // covers both ends of the selection.
                        val top = Math.min(startTop, endTop)
                        val lowestY = Math.max(
                            Float.fromBits((startPosition and 0xffffffffL).toInt()),
                            Float.fromBits((endPosition and 0xffffffffL).toInt())
                        )
                        // Bottom extends 25 density-scaled units below the lower handle y.
                        // Example: density 2.0 and lowestY 100 give a bottom of 150.
                        val bottom = textState.textDelegate.density.getDensity() * 25.0f + lowestY
                        contentRect = Rect(left, top, right, bottom)
                    } else {
                        // No usable layout result leaves the rectangle at Rect.Zero.
                        contentRect = Rect.Zero
                    }
                } else {
                    contentRect = Rect.Zero
                }
                val androidToolbar = toolbar
                // Every action is written into the shared callback, even when null, so actions
                // offered on a previous pass are dropped when they no longer apply.
                val callback = androidToolbar.callback
                callback.rect = contentRect
                callback.onCopyRequested = copyAction
                callback.onCutRequested = cutAction
                callback.onPasteRequested = pasteAction
                callback.onSelectAllRequested = selectAllAction
                callback.onAutofillRequested = autofillAction
                val actionMode: ActionMode? = androidToolbar.actionMode
                // Without an action mode the status is set to Shown and a floating action mode is
                // started; otherwise invalidate makes the open mode read the updated callback.
                if (actionMode == null) {
                    androidToolbar.status = TextToolbarStatus.Shown
                    androidToolbar.actionMode = androidToolbar.view.startActionMode(FloatingTextActionModeCallback(callback), 1)
                } else {
                    actionMode.invalidate()
                }
            }
            Unit
        }
        else -> {
            // Loaded once because it is the reset value and the marker for no DRM throughout the
            // parse.
            val unknownDrmType = DrmType.UNKNOWN
            val fetched: Any?
            if (resumed) {
                ResultChecks.throwOnFailure(`$result`)
                fetched = `$result`
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val fetcher = first as PlaylistFetcher
                val url = second as String

                resumed = true

                // The playlist text is fetched on Dispatchers.IO through FetchTask, using the URL
                // from second and the PlaylistFetcher from first.
                fetched = CoroutineBuilders.withContext(Dispatchers.IO, FetchTask(url, fetcher, null, 5), this)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val playlistText = fetched as String

            // Text counts as a playlist only if it is not blank and contains #EXTM3U or #EXTINF
            // anywhere; anything else gives an empty list.
            if (!playlistText.isBlank() && (playlistText.contains("#EXTM3U") || playlistText.contains("#EXTINF"))) {
                val providerName = third as String
                val channels = mutableListOf<StreamInfo>()

                // CRLF and lone CR line ends are turned into LF first, so lines() splits every
                // line ending the same way.
                val lines = playlistText.replace("\r\n", "\n").replace("\r", "\n").lines()
                var drmType = unknownDrmType
                var currentDrmKey: String? = null
                var currentDrmKid: String? = null
                val currentHeaders = LinkedHashMap<String, String>()

                // These per-channel values gather from tag lines and apply to the next stream URL
                // line, then are reset; "NASIONAL" is the default group.
                var channelName = ""
                var logoUrl = ""
                var groupTitle = "NASIONAL"
                var channelId: String? = null

                for (index in lines.indices) {
                    val line = lines[index].trim()
                    when {
                        line.isEmpty() -> {}

                        line.startsWith("#EXTINF:", ignoreCase = true) -> {
                            // The channel name is the trimmed text after the first comma; a
                            // missing comma, or one at the very end, gives an empty name.
                            val commaIndex = line.indexOf(',')
                            channelName = if (commaIndex != -1 && commaIndex < line.length - 1) {
                                line.substring(commaIndex + 1).trim()
                            } else {
                                ""
                            }

                            // Each attribute tries its usual name first and then a shorter
                            // fallback; logo falls back to an empty string and group to the
                            // default.
                            logoUrl = M3uAttributes.read(line, "tvg-logo") ?: M3uAttributes.read(line, "logo") ?: ""
                            groupTitle = M3uAttributes.read(line, "group-title") ?: M3uAttributes.read(line, "group") ?: "NASIONAL"
                            channelId = M3uAttributes.read(line, "tvg-id") ?: M3uAttributes.read(line, "id")
                        }

                        // An #EXTGRP line replaces the group only when its value is not empty.
                        line.startsWith("#EXTGRP:", ignoreCase = true) -> {
                            val group = line.substringAfter("#EXTGRP:").trim()
                            if (group.isNotEmpty()) groupTitle = group
                        }

                        line.startsWith("#KODIPROP:", ignoreCase = true) || line.startsWith(
                            "#EXTVLCOPT:",
                            ignoreCase = true
                        ) -> {
                            // The property is split at the first colon and then at the first '=',
                            // so values that contain '=' keep everything after it.
                            val propFull = line.substringAfter(":")
                            if ("=" in propFull) {
                                val keyPart = propFull.substringBefore("=").trim()
                                val valuePart = propFull.substringAfter("=").trim()

                                // The license type is matched without regard to case against
                                // ClearKey, Widevine and PlayReady names.
                                if (keyPart.equals("inputstream.adaptive.license_type", ignoreCase = true)) {
                                    // Unrecognised license types leave the DRM type unknown.
                                    drmType = when (valuePart.lowercase()) {
                                        "org.w3.clearkey", "clearkey" -> DrmType.CLEARKEY
                                        "com.widevine.alpha", "widevine" -> DrmType.WIDEVINE
                                        "com.microsoft.playready", "playready" -> DrmType.PLAYREADY
                                        else -> unknownDrmType
                                    }
                                } else if (keyPart.equals("inputstream.adaptive.license_key", ignoreCase = true)) {
                                    // With a '|', the text before it becomes the key id and the
                                    // rest is read as '&'-separated header pairs. Example:
                                    // "abc|User-Agent=x&Referer=y" gives kid "abc" and two
                                    // headers; pairs without '=' are dropped.
                                    if ('|' in valuePart) {
                                        currentDrmKid = valuePart.substringBefore("|")
                                        val headerParams = valuePart.substringAfter("|").split("&")
                                        for (param in headerParams) {
                                            if ('=' in param) {
                                                val hKey = param.substringBefore("=")
                                                val hVal = param.substringAfter("=")
                                                currentHeaders[hKey] = hVal
                                            }
                                        }
                                    } else {
                                        // Without a '|', the whole value is stored as both key and
                                        // key id.
                                        currentDrmKey = valuePart
                                        currentDrmKid = currentDrmKey
                                    }
                                } else if (keyPart.equals("http-user-agent", ignoreCase = true) || keyPart.equals("user-agent", ignoreCase = true)) {
                                    // Both spellings map to the same header, so a later line
                                    // overwrites an earlier one.
                                    currentHeaders["User-Agent"] = valuePart
                                } else if (keyPart.equals("http-referrer", ignoreCase = true) || keyPart.equals("referer", ignoreCase = true)) {
                                    currentHeaders["Referer"] = valuePart
                                }
                            }
                        }

                        // A stream line is any non-tag line that starts with http, https, rtmp or
                        // udp, in any case; other lines are ignored.
                        !line.startsWith("#") && (line.lowercase().startsWith("http://") || line.lowercase()
                            .startsWith("https://") || line.lowercase()
                            .startsWith("rtmp://") || line.lowercase().startsWith("udp://")) -> {
                            val finalStreamUrl = line
                            // Unnamed entries are numbered from 1 by position. Example: with two
                            // channels already parsed, the name is "Channel 3".
                            val finalChannelName =
                                channelName.ifBlank { "Channel ${channels.size + 1}" }

                            // A DrmConfig is attached only when a known DRM type, a non-blank key
                            // or a non-blank key id was seen for this entry.
                            val drmInfo = if (drmType != unknownDrmType || !currentDrmKey.isNullOrBlank() || !currentDrmKid.isNullOrBlank()) {
                                DrmConfig(drmType, currentDrmKey, currentDrmKid, currentHeaders.toMap())
                            } else null

                            // The first matching extension decides, in the order .mpd, .m3u8, .ts,
                            // anywhere in the URL. Example: ".../a.m3u8?f=.mpd" is classed as MPD.
                            val streamType = when {
                                finalStreamUrl.contains(".mpd", ignoreCase = true) -> StreamProtocol.MPD
                                finalStreamUrl.contains(
                                    ".m3u8",
                                    ignoreCase = true
                                ) -> StreamProtocol.HLS

                                finalStreamUrl.contains(
                                    ".ts",
                                    ignoreCase = true
                                ) -> StreamProtocol.TS

                                else -> StreamProtocol.UNKNOWN
                            }

                            // toMap copies the headers, so the clear() after this entry does not
                            // empty the maps kept in the source and the channel.
                            val optimalUrl = StreamSource(
                                finalStreamUrl,
                                currentHeaders.toMap(),
                                streamType,
                                drmInfo
                            )

                            // Ids use the list size before adding, so the first entry is "m3u_0";
                            // groups are stored in upper case.
                            channels += StreamInfo(
                                id = "m3u_${channels.size}",
                                title = finalChannelName,
                                logo = logoUrl,
                                group = groupTitle.uppercase(),
                                epgId = channelId,
                                url = finalStreamUrl,
                                urls = listOf(finalStreamUrl),
                                sources = listOf(optimalUrl),
                                providerId = providerName,
                                format = streamType,
                                headers = currentHeaders.toMap(),
                                drmInfo = drmInfo
                            )

                            // Reset state untuk channel berikutnya
                            currentHeaders.clear()
                            // Resetting here stops DRM, headers and tag values from leaking into
                            // the next entry.
                            drmType = unknownDrmType
                            groupTitle = "NASIONAL"
                            channelName = ""
                            logoUrl = ""
                            currentDrmKey = null
                            currentDrmKid = null
                            channelId = null
                        }
                    }
                }

                // Channels sharing a title are merged: their URLs and sources are combined without duplicates
                val uniqueChannels = LinkedHashMap<String, StreamInfo>()
                // Keeps the first entry for each title and merges later ones into it, preserving
                // the order of first appearance through the LinkedHashMap.
                for (channel in channels) {
                    // Titles are compared trimmed and lower-cased, so "News " and "news" merge.
                    val titleKey = channel.title.trim().lowercase()
                    val existing = uniqueChannels[titleKey]
                    if (existing == null) {
                        uniqueChannels[titleKey] = channel
                        continue
                    }
                    // URLs keep the earlier entry's URLs first and drop repeats.
                    val allUrls = (existing.urls + channel.urls).distinct()
                    val combinedSources = existing.sources + channel.sources
                    // Sources are deduplicated by URL, and the first source seen for a URL wins,
                    // so the earlier entry's headers and DRM are kept.
                    val seenUrls = HashSet<String>()
                    val allSources = ArrayList<StreamSource>()
                    for (source in combinedSources) {
                        if (seenUrls.add(source.url)) {
                            allSources.add(source)
                        }
                    }
                    // The primary URL stays the existing entry's first URL, falling back to its
                    // url only when the merged list is empty.
                    val primaryUrl = allUrls.firstOrNull() ?: existing.url
                    uniqueChannels[titleKey] = existing.copy(url = primaryUrl, urls = allUrls, sources = allSources)
                }

                // The merged channels are handed to ChannelSorter.sort, and its result is the
                // branch's return value.
                ChannelSorter.sort(uniqueChannels.values.toList())
            } else {
                // Blank or unrecognised text returns an empty list rather than failing.
                emptyList<StreamInfo>()
            }
        }
    }
}
