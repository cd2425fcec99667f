/*
 * One Action class that runs one of eighteen behaviors, chosen by kind (0 to 16, plus a default),
 * each reading the two untyped operands given at construction. The branches forward key events,
 * update accessibility state after scrolling, store callbacks, compute bounds, record changes and
 * search slot storage to build a trace. They also fill value holders, attach nodes, handle new
 * streams and settings frames on a multiplexed connection, collect semantics along a node chain,
 * run pending work, walk a hash set and handle dismissal. Kind 10 creates and schedules a kind 11
 * instance to notify the connection listener once new settings are stored.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProxyCallable implements Action {
    /**
     * Selects the branch in call; first and second are that branch's operands, and each branch
     * casts them to its own types.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes kind last, while first and second keep the order of the other
     * arguments.
     */
    public ProxyCallable(Object instance, Object callback, byte kind){
        this.kind = kind;
        this.first = instance;
        this.second = callback;
    }
    @Override
    public final Object call() {
        switch (this.kind){
            // Forwards the key event to the view owner and returns its result as is.
            case 0:
                return AndroidViewOwner.handleKeyEvent((AndroidViewOwner)this.first, (KeyEvent)this.second);
            // Compares each axis's current scroll value with the last one seen. If either moved,
            // it refreshes the screen bounds of the focused and accessibility-focused nodes,
            // invalidates the view, records the ranges for the changed node and sends a semantics
            // change. The last values are updated afterward whether or not anything moved.
            case 1: {
                ScrollObservation observation = (ScrollObservation)this.first;
                AccessibilityBridge bridge = (AccessibilityBridge)this.second;
                ScrollRange horizontal = observation.horizontalRange;
                ScrollRange vertical = observation.verticalRange;
                Float lastX = observation.lastX;
                Float lastY = observation.lastY;
                float deltaY = 0.0F;
                float deltaX;
                // An axis with no range or no previous value counts as no movement; a horizontal
                // value of 40 with lastX 25 gives deltaX 15.
                if (horizontal != null && lastX != null) {
                    deltaX = ((Number)horizontal.value.call()).floatValue() - lastX.floatValue();
                } else {
                    deltaX = 0.0F;
                }

                if (vertical != null && lastY != null) {
                    deltaY = ((Number)vertical.value.call()).floatValue() - lastY.floatValue();
                }

                if (deltaX != 0.0F || deltaY != 0.0F) {
                    int viewId = bridge.mapNodeId(observation.nodeId);
                    SemanticsNodeEntry focusedEntry = bridge.currentNodes().get(bridge.focusedId);
                    if (focusedEntry != null) {
                        // An IllegalStateException while computing bounds is dropped so that the
                        // remaining updates still run.
                        try {
                            NodeInfoWrapper focusedInfo = bridge.focusedInfo;
                            if (focusedInfo != null) {
                                focusedInfo.info.setBoundsInScreen(bridge.boundsInScreen(focusedEntry));
                            }
                        } catch (IllegalStateException ignored) {

                        }
                    }

                    SemanticsNodeEntry accessibilityEntry = bridge.currentNodes().get(bridge.accessibilityFocusedId);
                    if (accessibilityEntry != null) {
                        try {
                            NodeInfoWrapper accessibilityInfo = bridge.accessibilityFocusedInfo;
                            if (accessibilityInfo != null) {
                                accessibilityInfo.info.setBoundsInScreen(bridge.boundsInScreen(accessibilityEntry));
                            }
                        } catch (IllegalStateException ignored) {

                        }
                    }

                    bridge.view.invalidate();
                    // The changed node is found by the mapped view id; ranges are stored and the
                    // change is sent only when that entry has a node with a tree node.
                    SemanticsNodeEntry changedEntry = bridge.currentNodes().get(viewId);
                    if (changedEntry != null) {
                        SemanticsNodeData node = changedEntry.node;
                        if (node != null) {
                            TreeNode treeNode = node.treeNode;
                            if (treeNode != null) {
                                if (horizontal != null) {
                                    bridge.horizontalRanges.put(viewId, horizontal);
                                }

                                if (vertical != null) {
                                    bridge.verticalRanges.put(viewId, vertical);
                                }

                                bridge.sendSemanticsChange(treeNode);
                            }
                        }
                    }
                }

                // Values are read again so that lastX and lastY hold the current position for the
                // next call; the casts require the range values to be Floats.
                if (horizontal != null) {
                    observation.lastX = (Float)horizontal.value.call();
                }

                if (vertical != null) {
                    observation.lastY = (Float)vertical.value.call();
                }
                return Unit.INSTANCE;
            }
            // Stores the second operand, which must be an Action, as the holder's callback.
            case 2: {
                CallbackHolder holder = (CallbackHolder)this.first;
                holder.callback = (Action) this.second;
                return Unit.INSTANCE;
            }
            // Returns the provider's rectangle when it gives a non-null one; otherwise it returns
            // the coordinator's measured size at the origin, or null when the coordinator's tail
            // node is not attached.
            case 3: {
                Action boundsProvider = (Action)this.first;
                LayoutCoordinator coordinator = (LayoutCoordinator)this.second;
                Object bounds = null;
                if (boundsProvider != null) {
                    LayoutRect provided = (LayoutRect)boundsProvider.call();
                    if (provided != null) {
                        return provided;
                    }
                }

                if (!coordinator.getTailNode().isAttached) {
                    coordinator = null;
                }

                if (coordinator != null) {
                    // Offset 0L packs x 0 and y 0, so the rectangle starts at the coordinator's
                    // own origin.
                    bounds = Rects.fromOffsetAndSize(0L, SizeUtils.toSize(coordinator.measuredSize));
                }
                return bounds;
            }
            // Appends the entry to the host's list; duplicates are added again rather than
            // skipped.
            case 4: {
                ChangeHost host = (ChangeHost)this.first;
                ChangeEntry entry = (ChangeEntry)this.second;
                host.entries.add(entry);
                return Unit.INSTANCE;
            }
            // Searches every group of the slot storage for the target, first as the group's node
            // and then among its slots, comparing identity with the object itself or with the
            // value inside a ScopeWrapper. On a hit, it traces from that group and slot and
            // appends the context frames; with no hit, the trace list is empty. Each reader is
            // closed in a finally block even if reading throws.
            case 5: {
                CompositionTracer tracer = (CompositionTracer)this.first;
                Object target = this.second;
                ComposeContext context = tracer.context;
                SlotStore slots = context.slots;
                GroupPosition found = null;
                SlotCursor reader = slots.openReader();
                try {
                    search:
                    for (int group = 0; group < slots.groupsSize; ++group) {
                        if (reader.isNode(group)) {
                            Object node = reader.nodeAt(group);
                            if (node == target || (node instanceof ScopeWrapper ? ((ScopeWrapper)node).value : null) == target) {
                                // A node match has no slot index; this break sits outside the slot
                                // loop, so it ends the group loop.
                                found = new GroupPosition(group, null);
                                break;
                            }
                        }

                        int[] groups = reader.groups;
                        // A group's slots run from its data index to the next group's index stored
                        // at field 4 of that group's 5-int record, or to slotsSize for the last
                        // group; a start of 10 with a next index of 14 gives 4 slots.
                        int start = GroupLayout.dataIndex(group, groups);
                        int next = group + 1;
                        int end;
                        if (next < reader.groupCount) {
                            end = groups[next * 5 + 4];
                        } else {
                            end = reader.slotsSize;
                        }

                        int slotCount = end - start;

                        for (int slot = 0; slot < slotCount; ++slot) {
                            Object value = reader.slotAt(group, slot);
                            if (value == target || (value instanceof ScopeWrapper ? ((ScopeWrapper)value).value : null) == target) {
                                found = new GroupPosition(group, slot);
                                // The labeled break leaves both loops at the first slot match, so
                                // the earliest group and slot win.
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }

                List traces;
                if (found != null) {
                    int group = found.group;
                    Integer index = found.index;
                    SlotCursor traceReader = slots.openReader();
                    ArrayList collected;
                    try {
                        collected = GroupTraces.trace(traceReader, group, index);
                    } finally {
                        traceReader.close();
                    }

                    // The slot-based traces come first, followed by the context's frames.
                    traces = CollectionsKt.plus(collected, context.frames());
                } else {
                    traces = NoItems.INSTANCE;
                }
                return (new TraceResult(traces, context.tag));
            }
            // Converts the state source with the default policy and stores the result in the
            // holder, replacing any earlier value.
            case 6: {
                ValueHolder anchor = (ValueHolder)this.first;
                StateSource scope = (StateSource)this.second;
                anchor.value = StateConversions.convert(scope, DefaultPolicy.INSTANCE);
                return Unit.INSTANCE;
            }
            // Runs the producer now and stores its result in the holder.
            case 7:
                ((ValueHolder)this.first).value = ((ValueProducer)this.second).produce();
                return Unit.INSTANCE;
            case 8: {
                NodeHost host = (NodeHost)this.first;
                ModifierNode node = (ModifierNode)this.second;
                host.attach(node);
                return Unit.INSTANCE;
            }
            // Hands a new stream to the connection's listener. If the listener throws IOException,
            // the failure is logged at level 4 and the stream is closed with PROTOCOL_ERROR; a
            // failure from that close is ignored.
            case 9: {
                MultiplexedConnection connection = (MultiplexedConnection)this.first;
                MultiplexedStream stream = (MultiplexedStream)this.second;

                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformLogger logger = PlatformLogger.INSTANCE;
                    PlatformLogger.INSTANCE.log("Http2Connection.Listener failure for " + connection.name, 4, e);

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(StreamError.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {

                    }
                }
                return Unit.INSTANCE;
            }
            // Applies incoming peer settings: while holding the writer lock and then the
            // connection lock, it merges the old and new settings, stores the result and schedules
            // the kind 11 listener callback. It then acknowledges the settings while still holding
            // the writer lock. If the window size changed, every existing stream's window limit
            // moves by the difference once both locks are released.
            case 10: {
                FrameHandler handler = (FrameHandler)this.first;
                PeerSettings incoming = (PeerSettings)this.second;
                ValueHolder merged = new ValueHolder();
                MultiplexedConnection connection = handler.connection;
                MultiplexedStream[] streamsToUpdate = null;
                long delta;
                synchronized(connection.writer) {
                    synchronized(connection) {
                        PeerSettings previous = connection.peerSettings;
                        PeerSettings combined = new PeerSettings();
                        previous.getClass();

                        // Each of the 10 setting ids is copied when its bit is set in the mask,
                        // and incoming values are copied second so they override; previous mask
                        // 0b101 and incoming 0b100 give ids 0 and 2, with id 2 taken from
                        // incoming.
                        for(int i = 0; i < 10; ++i) {
                            if ((1 << i & previous.mask) != 0) {
                                combined.put(i, previous.values[i]);
                            }
                        }

                        for(int i = 0; i < 10; ++i) {
                            if ((1 << i & incoming.mask) != 0) {
                                combined.put(i, incoming.values[i]);
                            }
                        }
                        merged.value = combined;
                        // delta can be negative; a window that goes from 100 to 40 gives -60.
                        delta = (long)combined.windowSize() - previous.windowSize();
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            // Streams are copied to an array so their limits can be changed after
                            // the connection lock is released.
                            streamsToUpdate = connection.streams.values().toArray(new MultiplexedStream[0]);
                        }
                        PeerSettings applied = (PeerSettings)merged.value;
                        applied.getClass();
                        connection.peerSettings = applied;
                        // The listener runs later on the connection's queue as a kind 11 task that
                        // reads the same merged holder.
                        TaskScheduler.schedule(connection.queue, connection.name + " onSettings", new ProxyCallable(connection, merged, (byte)11));
                    }
                    try {
                        connection.writer.ackSettings((PeerSettings)merged.value);
                    } catch (IOException e) {
                        StreamError error = StreamError.PROTOCOL_ERROR;
                        connection.close(error, error, e);
                    }
                }

                if (streamsToUpdate != null) {
                    int count = streamsToUpdate.length;

                    for(int i = 0; i < count; ++i) {
                        MultiplexedStream stream = streamsToUpdate[i];
                        synchronized(stream) {
                            stream.windowLimit += delta;
                            // Only a larger window wakes threads waiting on the stream; a smaller
                            // one just lowers the limit.
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Runs as the task scheduled by kind 10, passing the merged settings to the connection
            // listener.
            case 11: {
                MultiplexedConnection connection = (MultiplexedConnection)this.first;
                ValueHolder settings = (ValueHolder)this.second;
                connection.listener.onSettings(connection, (PeerSettings) settings.value);
                return Unit.INSTANCE;
            }
            // Walks the node chain from tail toward head through parent links, visiting each node
            // whose kindSet has bit 8 along with its bit-8 delegates. When a node has more than
            // one such delegate, an explicit stack holds them. Each SemanticsProvider can put a
            // fresh merging props object in the holder and mark it clearing, and then applies its
            // semantics to the holder's current value.
            case 12: {
                TreeNode treeNode = (TreeNode)this.first;
                ValueHolder context = (ValueHolder)this.second;
                NodeChain chain = ((LayoutNode)treeNode).nodes;
                ModifierNode currentNode;
                // The head's aggregate child kinds show whether any bit-8 node exists, so the
                // whole walk is skipped when none does.
                if ((chain.head.aggregateChildKindSet & 8) != 0) {
                    ModifierNode pos = (RootNode)chain.tail;
                    while (pos != null) {
                        if ((pos.kindSet & 8) != 0) {
                            currentNode = pos;
                            NodeStack stack = null;
                            while (currentNode != null) {
                                if (currentNode instanceof SemanticsProvider) {
                                    SemanticsProvider provider = (SemanticsProvider)currentNode;
                                    if (provider.shouldMergeDescendants()) {
                                        SemanticsProps props = new SemanticsProps();
                                        context.value = props;
                                        props.merging = true;
                                    }

                                    // clearing is set on whatever the holder already holds, which
                                    // must be a SemanticsProps at this point.
                                    if (provider.shouldClearDescendants()) {
                                        ((SemanticsProps)context.value).clearing = true;
                                    }

                                    provider.applySemantics((SemanticsReceiver)context.value);
                                } else if ((currentNode.kindSet & 8) != 0 && currentNode instanceof DelegatingNode) {
                                    ModifierNode pos2 = ((DelegatingNode)currentNode).delegate;
                                    int count = 0;

                                    while(pos2 != null) {
                                        if ((pos2.kindSet & 8) != 0) {
                                            ++count;
                                            // The first matching delegate becomes the next node
                                            // directly; from the second match on, the pending node
                                            // and each further match go onto the stack, created
                                            // with room for 16.
                                            if (count == 1) {
                                                currentNode = pos2;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new ModifierNode[16]);
                                                }

                                                if (currentNode != null) {
                                                    stack.add(currentNode);
                                                    currentNode = null;
                                                }

                                                stack.add(pos2);
                                            }
                                        }

                                        pos2 = pos2.child;
                                    }

                                    // With exactly one match, continue visits it without touching
                                    // the stack; otherwise the next node comes from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }

                                currentNode = Util.pop(stack);
                            }
                        }

                        pos = pos.parent;
                    }
                }
                return Unit.INSTANCE;
            }
            // Runs the pending work only if the holder's counter reads 0 at this moment; otherwise
            // the work is skipped, not deferred.
            case 13: {
                RetryDecisions holder = (RetryDecisions)this.first;
                PendingWork work = (PendingWork)this.second;
                if (holder.counter.get() == 0) {
                    work.run();
                }
                return Unit.INSTANCE;
            }
            // Passes the view event to the consumer and returns Unit.
            case 14: {
                FloatConsumer consumer = (FloatConsumer)this.first;
                ViewEvent event = (ViewEvent)this.second;
                consumer.invoke(event);
                return Unit.INSTANCE;
            }
            // Calls the observer for each occupied slot of an open-addressing set whose metadata
            // packs the states of 8 slots into each long, one byte per slot.
            case 15: {
                HashedSet set = (HashedSet)this.first;
                ScopeObserver observer = (ScopeObserver)this.second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int i = 0;

                    while(true) {
                        long word = metadata[i];
                        // A byte sets its high bit here only when its own high bit is set and its
                        // low bit is clear; the constant equals the 0x8080808080808080 mask, so a
                        // group where every byte matches is skipped without scanning.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // a full group holds 8 slots; the last group may hold fewer
                            int count = 8 - (~(i - lastIndex) >>> 31);

                            // ~(i - lastIndex) >>> 31 is 0 while i is below lastIndex and 1 when
                            // they are equal, so count is 8 for every group before the last and 7
                            // for the last.
                            for(int j = 0; j < count; ++j) {
                                // A byte below 128 has its high bit clear, which marks a full
                                // slot; its element is at index i * 8 + j.
                                if ((word & 255L) < 128L) {
                                    observer.onElement(elements[(i << 3) + j]);
                                }

                                word >>= 8;
                            }

                            // A count other than 8 happens only for the last group, so the scan
                            // ends there.
                            if (count != 8) {
                                break;
                            }
                        }

                        if (i == lastIndex) {
                            break;
                        }

                        ++i;
                    }
                }
                return Unit.INSTANCE;
            }
            // Passes the layout mode to the consumer and returns Unit.
            case 16: {
                ((FloatConsumer)this.first).invoke((LayoutMode) this.second);
                return Unit.INSTANCE;
            }
            // Calls onDismiss when one is given; otherwise it finishes the context if that context
            // is an Activity and does nothing for any other kind of context.
            default:
                Action onDismiss = (Action)this.first;
                Context context = (Context)this.second;
                if (onDismiss != null) {
                    onDismiss.call();
                    return Unit.INSTANCE;
                } else {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    return Unit.INSTANCE;
                }
        }

    }

}
