/*
 * Implements a one-argument function whose behavior is picked by a byte kind fixed at
 * construction, with target holding the object that branch works on. invoke casts target and the
 * argument to the types that kind expects, does that branch's work and returns its result, which
 * is Unit for side-effect branches. Branches range from rendering collection and map contents as
 * text, collecting alignment lines up a coordinator chain and feeding inset values into a ruler
 * scope, to tearing down connections, shutting down a recomposition runner and describing text
 * edit commands. Kind 14 builds further instances of itself to visit pending nodes.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/** One function class shared by many call sites; {@code kind} selects the behavior. */
public final class DispatchingFunction implements Function1<Object, Object> {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default, which sets a MutableState to a string.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast in that branch, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public DispatchingFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Loop counter shared by kinds 4 and 20. It starts at zero on every call.
        int index = 0;
        // Result of kind 28 when the holder has no filter, so a missing filter accepts every
        // argument.
        boolean fallback = true;
        switch (kind) {
            case 0:
                // Kind 0 prints an element that is the collection itself as a placeholder, so a
                // collection that contains itself does not recurse into its own string form.
                return arg == (CollectionView) this.target ? "(this Collection)" : String.valueOf(arg);
            case 1:
                {
                    MapView map = (MapView) this.target;
                    Map.Entry entry = (Map.Entry) arg;
                    // Null check on the entry: a null argument throws NullPointerException here,
                    // before any key is read.
                    entry.getClass();
                    Object key;
                    // Kind 1 formats one entry as key=value and replaces a key or value that is
                    // the map itself with a placeholder. For key 1 and value "a" the result is
                    // 1=a.
                    StringBuilder builder = new StringBuilder((key = entry.getKey()) == map ? "(this Map)"
                            : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    AlignmentLineCollector lines = (AlignmentLineCollector) this.target;
                    LineOwner owner = (LineOwner) arg;
                    // Kind 2 skips an owner whose place order is Integer.MAX_VALUE entirely, so it
                    // contributes no lines.
                    if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                        // Dirty alignment lines are recomputed by laying out the children before
                        // their values are read below.
                        if (owner.getAlignmentLines().dirty) {
                            owner.layoutChildren();
                        }
                        // Each line measured at the owner's inner coordinator is recorded with
                        // that coordinator as its source.
                        for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().lineValues.entrySet()) {
                            lines.addLine((AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.innerCoordinator());
                        }
                        // The walk starts one level above the inner coordinator. The getClass call
                        // throws if that parent is null.
                        CoordinatorNode coordinator = owner.innerCoordinator().parent;
                        coordinator.getClass();
                        // Walk up to the owner's own coordinator, collecting lines on the way.
                        while (!coordinator.equals(lines.owner.innerCoordinator())) {
                            // At each intermediate coordinator, every line it knows is added again
                            // with the value that coordinator reports for it.
                            for (AlignmentKey line : lines.linesOf(coordinator).keySet()) {
                                lines.addLine(line, lines.valueOf(coordinator, line), coordinator);
                            }
                            // If the chain reaches null before meeting the collector owner's inner
                            // coordinator, getClass throws NullPointerException.
                            coordinator = coordinator.parent;
                            coordinator.getClass();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ParamHolder holder = (ParamHolder) this.target;
                    // Kind 3 applies the argument's transform to the value in the target holder
                    // and returns the transformed result.
                    return ((Transformable) arg).transform(holder.value);
                }
            case 4:
                {
                    ComposeViewHost host = (ComposeViewHost) this.target;
                    RulerScope scope = (RulerScope) arg;
                    RootView view = host.view;
                    // Kind 4 provides rulers only while the insets listener reports a positive
                    // active count. Otherwise the scope is left untouched.
                    if (view.getInsetsListener().activeCount.intValue() > 0) {
                        RulerSet defaults = RulerInsets.defaults;
                        // The scope is marked active before any ruler is provided.
                        scope.active = true;
                        RulerNode node = scope.node;
                        NodeCoordinates coordinates = node.coordinates();
                        // The packed value marks a position that has not been set yet.
                        if (PackedOffsets.equalsPacked(scope.position, 9223372034707292159L)) {
                            // On first use, the scope records the node's root position of its
                            // origin, rounded, together with the node's size.
                            scope.position = OffsetRounding.round(coordinates.toRoot(0L));
                            scope.size = coordinates.size();
                        }
                        // Pending layout work of the owning node is flushed before the size is
                        // read again on the next line.
                        node.owner().layoutQueue.flush();
                        long size = coordinates.size();
                        InsetsMap insets = view.getInsetsListener().insetsByType;
                        // The size packs width in the high 32 bits and height in the low 32 bits.
                        // For example, (100 << 32) | 50 gives width 100 and height 50.
                        int width = (int) (size >> 32);
                        int height = (int) (size & 0xffffffffL);
                        for (InsetType type : RulerInsets.types) {
                            // Every listed type is expected in the insets map. A missing one
                            // throws NullPointerException at the getClass check.
                            Object found = insets.get(type);
                            found.getClass();
                            InsetValues values = (InsetValues) found;
                            RulerInsets.provide(scope, ((InsetRulers) type).currentRuler, values.current, width, height);
                            // Source and target rulers are provided only while this inset type is
                            // animating. The current and maximum rulers are provided on every
                            // pass.
                            if ((Boolean) values.animating.getValue()) {
                                RulerInsets.provide(scope, values.sourceRuler, values.source, width, height);
                                RulerInsets.provide(scope, values.targetRuler, values.target, width, height);
                            }
                            RulerInsets.provide(scope, ((InsetRulers) type).maxRuler, values.maximum, width, height);
                        }
                        ItemBuffer cutouts = view.getInsetsListener().cutoutStates;
                        // Cutout rectangles are provided edge by edge. Each cutout state is paired
                        // with the ruler set at the same index in the ruler list.
                        if (cutouts.isNotEmpty()) {
                            SnapshotList cutoutRulers = view.getInsetsListener().cutoutRulers;
                            Object[] content = cutouts.content;
                            int count = cutouts.size;
                            for (; index < count; index++) {
                                State state = (MutableState) content[index];
                                EdgeRulers rulers = (EdgeRulers) cutoutRulers.get(index);
                                Rect value = (Rect) state.getValue();
                                scope.provide(rulers.left(), value.left);
                                scope.provide(rulers.top(), value.top);
                                scope.provide(rulers.right(), value.right);
                                scope.provide(rulers.bottom(), value.bottom);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                // Kind 5 looks up the entry's key in the resource cache and returns what the cache
                // yields.
                return ((ResourceCache) this.target).lookup(((ResourceEntry) arg).key);
            case 6:
                {
                    Resources resources = (Resources) this.target;
                    // Kind 6 loads the entry's resource through the helper, using the target
                    // Resources.
                    return UiHelpers.loadResource((ResourceEntry) arg, resources);
                }
            case 7:
                ((UiLayoutNode) this.target).handle((NodeCommand) arg);
                return Unit.INSTANCE;
            case 8:
                {
                    ScopeController controller = (ScopeController) this.target;
                    DisposableScope parent = (DisposableScope) arg;
                    // Kind 8 switches the controller active before it creates and returns the
                    // binding between the parent scope and the controller.
                    controller.setActive(true);
                    return new ScopeBinding(parent, controller);
                }
            case 9:
                {
                    AttachableNode node = (InteractionNode) this.target;
                    PressInteraction press = (PressInteraction) arg;
                    // Kind 9 hands a press to a coroutine launched in the node's scope, but only
                    // while the node is attached. Presses on a detached node are dropped.
                    if (node.attached) {
                        CommonOps.launch(node.coroutineScope(), null, new SuspendBlock(node, press, null, (byte) 5), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    BoundCallback callback = (BoundCallback) this.target;
                    Releasable releasable = (Releasable) arg;
                    // Kind 10 registers the releasable with the callback before releasing it, and
                    // this order is kept.
                    callback.register(releasable);
                    releasable.release();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    CancellationSignal signal = (CancellationSignal) this.target;
                    // Kind 11 cancels the signal only when completion carries a throwable. A null
                    // argument leaves the signal alone.
                    if ((Throwable) arg != null) {
                        signal.cancel();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LazyHost host = (LazyHost) this.target;
                    LocalValues locals = (LocalValues) arg;
                    HostWrapper wrapper = host.cachedWrapper;
                    // Kind 12 creates the wrapper from the host's context on the first call and
                    // caches it on the host. Later calls return that same instance.
                    if (wrapper == null) {
                        wrapper = new HostWrapper(host.context);
                        host.cachedWrapper = wrapper;
                    }
                    return wrapper;
                }
            case 13:
                {
                    CacheEditor editor = (CacheEditor) this.target;
                    IOException e = (IOException) arg;
                    // Kind 13 marks the editor as failed when an I/O error is reported.
                    editor.failed = true;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    TraversalAction result = TraversalAction.ContinueTraversal;
                    TraversalOwner owner = (TraversalOwner) this.target;
                    TraversalNode node = (TraversalNode) arg;
                    // Kind 14 returns the skip-subtree value for detached nodes. Attached nodes
                    // yield ContinueTraversal.
                    if (!node.coreNode.attached) {
                        result = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        TraversalNode pending = node.pending;
                        if (pending != null) {
                            // A pending node is visited with a fresh kind-14 function for the same
                            // owner. Its descendants are walked only if that visit returns
                            // ContinueTraversal.
                            DispatchingFunction visitor = new DispatchingFunction(owner, (byte) 14);
                            if (visitor.invoke(pending) == result) {
                                TreeWalker.visitDescendants(pending, visitor);
                            }
                        }
                        // The pending node and its state are cleared after processing, so a later
                        // visit does not handle them again.
                        node.pending = null;
                        node.pendingState = null;
                    }
                    return result;
                }
            case 15:
                {
                    TextEdit current = (TextEdit) this.target;
                    TextEdit command = (TextEdit) arg;
                    // Kind 15 marks the edit that is the same reference as the target with " > "
                    // and gives every other edit three spaces. This keeps a printed list of edits
                    // aligned, with the current one flagged.
                    String prefix = current == command ? " > " : "   ";
                    String description;
                    int length;
                    int cursor;
                    String label;
                    // Commit and composing edits are described by their text length and cursor
                    // position rather than by their text.
                    if (command instanceof CommitTextEdit) {
                        CommitTextEdit commit = (CommitTextEdit) command;
                        length = commit.text.content.length();
                        cursor = commit.newCursorPosition;
                        label = "CommitTextCommand(text.length=";
                        description = SharedHelpers.join(label, length, ", newCursorPosition=", cursor, ")");
                    } else if (!(command instanceof ComposingTextEdit)) {
                        if (command instanceof SelectionEdit) {
                            description = ((SelectionEdit) command).toString();
                        } else if (command instanceof DeleteRangeEdit) {
                            description = ((DeleteRangeEdit) command).toString();
                        } else if (command instanceof DeleteCodePointEdit) {
                            description = ((DeleteCodePointEdit) command).toString();
                        } else if (command instanceof ComposingRegionEdit) {
                            description = ((ComposingRegionEdit) command).toString();
                        } else if (command instanceof FinishComposingEdit) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllEdit) {
                            description = "DeleteAllCommand()";
                        } else {
                            // An unrecognized edit is named by its class's simple name. An
                            // anonymous class has a null simple name and gets a fixed placeholder
                            // instead.
                            String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        ComposingTextEdit composing = (ComposingTextEdit) command;
                        length = composing.text.content.length();
                        cursor = composing.newCursorPosition;
                        label = "SetComposingTextCommand(text.length=";
                        description = SharedHelpers.join(label, length, ", newCursorPosition=", cursor, ")");
                    }
                    return prefix.concat(description);
                }
            case 16:
                {
                    FontResolver resolver = (FontResolver) this.target;
                    FontRequest request = (FontRequest) arg;
                    TextWeight weight = request.weight;
                    int style = request.style;
                    int synthesis = request.synthesis;
                    Object cacheKey = request.cacheKey;
                    // Kind 16 copies the request with a null first field, keeping weight, style,
                    // synthesis and cache key, resolves the copy and returns the resolved value.
                    return resolver.resolve(new FontRequest(null, weight, style, synthesis, cacheKey)).value;
                }
            case 17:
                {
                    ResumeTarget resumeTarget = (ResumeHandle) this.target;
                    // Kind 17 uses a global flag so that just one invocation across all instances
                    // resumes its target. Later calls find the flag already set and do nothing.
                    if (GlobalFlags.dispatched.compareAndSet(false, true)) {
                        resumeTarget.resume(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    DrawingNode node = (DrawingNode) this.target;
                    DrawScope scope = (DrawScope) arg;
                    DrawCanvas canvas = scope.getDrawContext().canvas();
                    DrawCallback callback = node.onDraw;
                    // Kind 18 lets the node's draw callback, when set, draw onto the scope's
                    // canvas using the draw context's layer.
                    if (callback != null) {
                        callback.draw(canvas, scope.getDrawContext().layer);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ValueDispatcher dispatcher = (ValueDispatcher) this.target;
                    ValueEvent event = (ValueEvent) arg;
                    // Kind 19 updates the dispatcher first, then passes the same event to the
                    // optional listener.
                    dispatcher.update(event);
                    Function1 listener = dispatcher.listener;
                    if (listener != null) {
                        listener.invoke(event);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ConnectionRegistry registry = (ConnectionRegistry) this.target;
                    ConnectionHandle handle = (ConnectionHandle) arg;
                    InputConnectionProxy connection = handle.connection;
                    // Kind 20 closes an open connection and clears it from the handle before the
                    // handle is removed from the registry.
                    if (connection != null) {
                        connection.closeConnection();
                        handle.connection = null;
                    }
                    VectorList connections = registry.connections;
                    Object[] content = connections.content;
                    int size = connections.size;
                    // A linear search finds the handle by equality. The index ends at -1 when the
                    // handle is absent, and then nothing is removed.
                    while (true) {
                        if (index >= size) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual((ConnectionEntry) content[index], handle)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        connections.removeAt(index);
                    }
                    // The empty callback runs whenever the list is empty after this step,
                    // including when the handle was absent from a list that was already empty.
                    if (connections.size == 0) {
                        registry.emptyCallback.run();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    EffectOwner owner = (EffectOwner) this.target;
                    ((DisposableScope) arg).getClass();
                    // Kind 21 null-checks the scope argument, then returns a new kind-6 shared
                    // lambda for the owner.
                    return new SharedLambda(owner, (byte) 6);
                }
            case 22:
                // Kind 22 unboxes the argument as an Integer index, so a null argument throws
                // NullPointerException.
                return ((IndexedProvider) this.target).itemAt((Integer) arg);
            case 23:
                {
                    CompletionHolder holder = (CompletionHolder) this.target;
                    Throwable e = (Throwable) arg;
                    // Kind 23 sets the holder's result to null, whatever throwable arrives.
                    holder.setResult(null);
                    return Unit.INSTANCE;
                }
            case 24:
                ((ItemBuffer) this.target).add((ListItem) arg);
                return Boolean.TRUE;
            case 25:
                {
                    LazyRef ref = (LazyRef) this.target;
                    MotionEvent event = (MotionEvent) arg;
                    ((TouchHandler) ref.value()).onTouch(event);
                    return Unit.INSTANCE;
                }
            case 26:
                ((ValueReceiver) this.target).accept(arg);
                return Unit.INSTANCE;
            case 27:
                {
                    RecompositionRunner runner = (RecompositionRunner) this.target;
                    Throwable e = (Throwable) arg;
                    // Kind 27 wraps the completion throwable as the cause of the cancellation, so
                    // the original failure stays reachable from it.
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(e);
                    // All state changes happen under the runner's lock, so they cannot interleave
                    // with other code that holds that lock.
                    synchronized (runner.stateLock) {
                        WorkerJob job = runner.effectJob;
                        // If an effect job is still present, the runner moves to ShuttingDown,
                        // cancels that job and registers a kind-10 callback for its completion.
                        // Without a job, it records the cause and moves straight to ShutDown.
                        if (job != null) {
                            StateValue state = runner.state;
                            RunnerState next = RunnerState.ShuttingDown;
                            state.getClass();
                            state.update(null, next);
                            job.cancel(cancellation);
                            runner.workerJob = null;
                            job.invokeOnCompletion(new BoundCallback(runner, e, (byte) 10));
                        } else {
                            runner.closeCause = cancellation;
                            StateValue state = runner.state;
                            RunnerState next = RunnerState.ShutDown;
                            state.getClass();
                            state.update(null, next);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ItemFilter filter = ((FilterHolder) this.target).filter;
                    // Kind 28 delegates to the filter when one is set.
                    return filter != null ? filter.test(arg) : fallback;
                }
            default:
                {
                    // Any kind outside 0 to 28 lands here and sets the target state to the string
                    // argument. A null string throws NullPointerException at the getClass check.
                    MutableState state = (MutableState) this.target;
                    String s = (String) arg;
                    s.getClass();
                    state.setValue(s);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This variant constructor stores the target and kind in the same way as the two-argument
     * form.
     */
    public DispatchingFunction(Object obj, Object extra, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
