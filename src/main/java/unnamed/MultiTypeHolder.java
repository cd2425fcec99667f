/*
 * Holds two untyped slots whose meaning depends on which constructor filled them, and each method
 * casts the slots to the types its role needs. The roles include a MediaCodec adapter, a
 * saved-state registry front, a per-view-holder record store with pooled records, a span-position
 * array with full-span items, MPEG transport stream PAT parsing and program stream timestamp
 * seeking, image cache and request-option handling, string splitting, global-position dispatch
 * over layout nodes, and wake lock, autofill and one-shot cancel helpers. Callers must pair each
 * method with a constructor that stored matching types. A mismatch fails with ClassCastException
 * at the first cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements many small interfaces at once, but only the methods matching the constructor's choice
 * of slot contents can run without a cast failure.
 */
public class MultiTypeHolder implements Function<Object, Object>, Cancellable, ListSource, TimestampSeeker, SectionPayloadReader, StateSaver, CodecAdapter, StrongCache {
    /**
     * First slot, typed only by the constructor that filled it; for example a MediaCodec, a
     * registry, an int array or a callback.
     */
    public Object primary;
    /**
     * Second slot, often a helper or buffer paired with the first one; several methods create or
     * replace it lazily.
     */
    public Object secondary;
    /**
     * Tag recorded at construction; in the shown code only toString reads it, to format kind 26 as
     * two strings.
     */
    public final byte kind;

    /**
     * Kinds 5, 6, 14, 24 and 28 get purpose-built containers, and every other kind gets two zeroed
     * IntCounters. Kind 6 leaves secondary null, which sortAndDispatch treats as having no
     * reusable buffer yet. Kind 28 fills the map and keyed array that the view-holder record
     * methods cast to.
     */
    public MultiTypeHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = new ScatterMap();
                this.secondary = new ScatterMap();
                break;
            case 6:
                this.primary = new MutableVector(new LayoutNode[16]);
                break;
            case 14:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                break;
            case 24:
                this.primary = new ObjectList((byte) 27);
                this.secondary = new LruMap(16);
                break;
            case 28:
                this.primary = new SimpleMap();
                this.secondary = new LongKeyedArray(null);
                break;
            default:
                this.primary = new IntCounter(0);
                this.secondary = new IntCounter(0);
                break;
        }
    }

    /**
     * Sets primary to the network observer holder read by normalizeOptions, and secondary to the
     * hardware bitmap service used by createRequest and normalizeOptions.
     */
    public MultiTypeHolder(ImageLoader imageLoader, NetworkObserverHolder observerHolder) {
        kind = 13;
        primary = observerHolder;
        // Below API 26 the service is always a FlagHolder built with false, and the same holds
        // when the blocklist flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (HardwareBitmapBlocklist.IS_BLOCKED) {
                secondary = new FlagHolder((byte) 1, false);
            } else {
                // Exactly API 26 and 27 get BasicHolder kind 14, while later versions get a
                // FlagHolder built with true.
                secondary = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ||
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 ?
                        new BasicHolder((byte) 14) :
                        new FlagHolder((byte) 1, true);
            }
        } else {
            secondary = new FlagHolder((byte) 1, false);
        }
    }

    /**
     * Keeps the registry in primary and puts a nested kind-15 holder over the same registry in
     * secondary.
     */
    public MultiTypeHolder(SavedStateImpl registry) {
        kind = 16;
        primary = registry;
        secondary = new MultiTypeHolder(registry, (byte) 15);
    }

    public MultiTypeHolder(Object object, byte kind) {
        this.kind = kind;
        primary = object;
    }

    public MultiTypeHolder(Object object, Object object2, byte kind) {
        this.kind = kind;
        primary = object;
        secondary = object2;
    }

    /**
     * The zeroed AtomicFlag lets cancel forward to the task at most once.
     */
    public MultiTypeHolder(Task task) {
        kind = 7;
        primary = task;
        secondary = new AtomicFlag(0);
    }

    /**
     * The strong cache is sized by n and receives this holder, which keeps the weak cache in
     * primary.
     */
    public MultiTypeHolder(int n, WeakCache weakCache) {
        kind = 12;
        primary = weakCache;
        secondary = new StrongLruCache(n, this);
    }

    /**
     * The ParsableBytes in secondary is the scratch buffer that seekInStream fills by peeking and
     * consumeData empties.
     */
    public MultiTypeHolder(TimestampAdjuster adjuster) {
        kind = 11;
        primary = adjuster;
        secondary = new ParsableBytes();
    }

    /**
     * Registers the codec with the loudness controller only on API 35 and above with a non-null
     * controller; otherwise both are just stored.
     */
    public MultiTypeHolder(MediaCodec codec, LoudnessController loudness) {
        kind = 22;
        primary = codec;
        secondary = loudness;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM || loudness == null) {
            return;
        }

        LoudnessCodecController controller = loudness.controller;
        // The codec joins the controller's set when there is no framework controller or
        // addMediaCodec succeeds. checkState fails if the set already held that codec, so the same
        // codec cannot be registered twice.
        if (controller == null || controller.addMediaCodec(codec)) {
            Checks.checkState(((HashSet) loudness.codecs).add(codec));
        }
    }

    /**
     * splitToList hands this holder to the strategy's iterator, and the strategy runs with
     * CharMatchers.NONE stored in primary.
     */
    public MultiTypeHolder(SplitStrategy strategy) {
        kind = 19;
        primary = CharMatchers.NONE;
        secondary = strategy;
    }

    /**
     * Starts with all bound flags cleared; findViewInRange and checkViewBounds overwrite the flags
     * before each match.
     */
    public MultiTypeHolder(BoundsCallback callback) {
        kind = 27;
        primary = callback;
        secondary = new BoundFlags();
        ((BoundFlags) secondary).flags = 0;
    }

    /**
     * Sets only the kind and leaves both slots null; the boolean is not stored.
     */
    public MultiTypeHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The 4-byte bit buffer is reused for every 4-byte program entry that parseSection reads.
     */
    public MultiTypeHolder(TsExtractor extractor) {
        kind = 23;
        secondary = extractor;
        primary = new ParsableBits(new byte[4], 4);
    }

    /**
     * Only nodes with a positive globalPositionCount are processed. If such a node is idle, has no
     * pending measure or layout, is active and placed, the nodes in its modifier chain carrying
     * kind bit 256 get onGloballyPositioned with their coordinator. Whether or not that walk ran,
     * the node's dispatch flag is cleared and every child is visited recursively, so recursion
     * depth follows the tree depth.
     */
    public static void dispatchNodeUpdates(LayoutNode node) {
        if (node.globalPositionCount > 0) {
            if (node.layoutDelegate.layoutState == LayoutState.Idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()) {
                ModifierNode head = node.nodes.head;
                // The aggregate set covers the head and everything after it, so a clear bit skips
                // the whole walk.
                if ((head.aggregateChildKindSet & 256) != 0) {
                    while (head != null) {
                        if ((head.kindSet & 256) != 0) {
                            ModifierNode current = head;
                            MutableVector stack = null;

                            // Depth-first walk of one matching node and its delegates, using an
                            // explicit stack that is only allocated when a delegating node has two
                            // or more matching delegates.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode aware = (PositionAwareNode) current;
                                    aware.onGloballyPositioned(NodeUtils.requireCoordinator(aware, 256));
                                } else if ((current.kindSet & 256) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int matches = 0;

                                    // The first matching delegate becomes current. From the second
                                    // one on, the pending current and every later match are pushed
                                    // instead. For delegates A (match), B (no), C (match): current
                                    // becomes A, then A and C are pushed and current is null.
                                    // Because matches is 2, the loop falls through and pops C.
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 256) != 0) {
                                            ++matches;
                                            if (matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new ModifierNode[16]);
                                                }

                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }

                                                stack.add(delegate);
                                            }
                                        }

                                        delegate = delegate.child;
                                    }

                                    // a single matching delegate is visited directly
                                    if (matches == 1) {
                                        // Re-enters the loop with the single matching delegate as
                                        // current, skipping the pop below.
                                        continue;
                                    }
                                }

                                // A null stack or an empty stack yields null, which ends the walk
                                // for this chain position.
                                current = NodeUtils.popOrNull(stack);
                            }
                        }

                        // Stops advancing along the chain once no later node carries bit 256.
                        if ((head.aggregateChildKindSet & 256) == 0) {
                            break;
                        }

                        head = head.child;
                    }
                }
            }

            // Cleared here so that sortAndDispatch skips this node if it is also queued there.
            node.needsOnPositionedDispatch = false;
            MutableVector children = node.getChildren();
            Object[] content = children.content;
            int size = children.size;

            for (int i = 0; i < size; ++i) {
                dispatchNodeUpdates((LayoutNode) content[i]);
            }
        }
    }

    /**
     * A NullRequestDataException prefers the request's fallback drawable and uses the error
     * drawable only when no fallback is set. Every other throwable uses the error drawable
     * directly, and the drawable passed on may be null.
     */
    public static ErrorResult errorResult(ImageRequest request, Throwable throwable) {
        Drawable drawable;
        if (throwable instanceof NullRequestDataException) {
            RequestDrawables drawables = request.drawables;
            drawable = drawables.fallback;
            RequestDrawables defaults = Requests.DEFAULT_DRAWABLES;
            if (drawable == null) {
                drawable = drawables.error;
            }
        } else {
            drawable = request.drawables.error;
            RequestDrawables defaults = Requests.DEFAULT_DRAWABLES;
        }
        return new ErrorResult(drawable, request, throwable);
    }

    /**
     * Builds a splitter holder around a DelegateBox that wraps a matcher for exactly one
     * character.
     */
    public static MultiTypeHolder ofChar(char match) {
        SingleCharMatcher matcher = new SingleCharMatcher(match, (byte) 0);
        return new MultiTypeHolder(new DelegateBox(matcher));
    }

    /**
     * A null separator throws NullPointerException from length(), and an empty one fails the
     * argument check. A one-character separator such as "," goes through ofChar, while "::" uses
     * StringStrategy.
     */
    public static MultiTypeHolder ofString(String separator) {
        Checks.checkArgument("The separator may not be the empty string.", separator.length() != 0);
        return (separator.length() == 1)
                ? ofChar(separator.charAt(0))
                : new MultiTypeHolder(new StringStrategy(separator, (byte) 4));
    }

    /**
     * Clears bit 1 on the holder's record; holders without a record are ignored, and the record
     * stays in the map even if its flags reach zero.
     */
    public void clearPreFlag(ViewHolder task) {
        InfoRecord rec = (InfoRecord) ((SimpleMap) primary).get(task);
        if (rec == null) {
            return;
        }

        rec.flags &= ~1;
    }

    /**
     * Returns preInfo for flag 4 or postInfo for flag 8, clearing that bit first. Holders with no
     * record, or whose record lacks the flag, get null.
     */
    public ItemHolderInfo consumeCallback(ViewHolder task, int flag) {
        SimpleMap ed = (SimpleMap) primary;
        int idx = ed.indexOfKey(task);
        if (idx < 0) {
            return null;
        }
        InfoRecord rec = (InfoRecord) ed.valueAt(idx);
        if (rec == null || (rec.flags & flag) == 0) {
            return null;
        }

        rec.flags &= ~flag;
        ItemHolderInfo info;
        if (flag == 4) {
            info = rec.preInfo;
        } else if (flag == 8) {
            info = rec.postInfo;
        } else {
            // Any other flag is reported through Errors.illegalArgument, and null is returned if
            // that call returns.
            Errors.illegalArgument("Must provide flag PRE or POST");
            return null;
        }
        // 0xC covers bits 4 and 8. With flags 12, consuming 4 leaves 8 and keeps the record, and
        // consuming 8 afterwards leaves 0 so the record is dropped. Fields are cleared before
        // pooling so a reused record carries no stale info.
        if ((rec.flags & 0xC) == 0) {
            ed.removeAt(idx);
            rec.flags = 0;
            rec.preInfo = null;
            rec.postInfo = null;
            InfoRecord.POOL.release(rec);
        }
        return info;
    }

    @Override
    public void consumeData() {
        // Drops whatever bytes seekInStream last peeked into the scratch buffer.
        byte[] empty = ByteArrays.EMPTY;
        ((ParsableBytes) secondary).resetData(empty, empty.length);
    }

    /**
     * Valid only after restoreState has run. Each key's bundle can be taken once because the entry
     * is removed after it is read. When the last key goes, restoredState becomes null and
     * saveState no longer merges it. Returns null if nothing was restored or the key is absent.
     */
    public Bundle consumeRestoredState(String key) {
        SavedStateImpl registry = (SavedStateImpl) primary;
        if (!registry.isRestored) {
            Errors.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }

        Bundle restored = registry.restoredState;
        if (restored == null) {
            return null;
        }

        Bundle result = restored.containsKey(key) ? SavedStateReader.getBundle(key, restored) : null;
        restored.remove(key);
        if (restored.isEmpty()) {
            registry.restoredState = null;
        }

        return result;
    }

    @Override
    public void detachSurface() {
        ((MediaCodec) primary).detachOutputSurface();
    }

    /**
     * The first call allocates max(capacity, 10) + 1 slots, so capacity 3 gives 11. Later calls
     * double the length until it exceeds capacity. For length 11 and capacity 30, 22 and then 44
     * slots result, with indices 11 through 43 set to -1. Existing values are copied and every new
     * slot reads -1, the same marker reset uses.
     */
    public void ensureCapacity(int capacity) {
        int[] arr = (int[]) primary;
        if (arr == null) {
            primary = new int[Math.max(capacity, 10) + 1];
            Arrays.fill(((int[]) primary), -1);
        } else if (capacity >= arr.length) {
            int length = arr.length;

            while (length <= capacity) {
                length *= 2;
            }

            primary = new int[length];
            System.arraycopy(arr, 0, primary, 0, arr.length);
            int[] na = (int[]) primary;
            Arrays.fill(na, arr.length, na.length, -1);
        }
    }

    @Override
    public int dequeueInputIndex() {
        // A zero timeout makes the call non-blocking, so a negative index can mean no input buffer
        // was free.
        return ((MediaCodec) primary).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutput(MediaCodec.BufferInfo buf) {
        // Only -3 is retried; other negative status codes and valid indices go straight back to
        // the caller.
        while (true) {
            int index = ((MediaCodec) primary).dequeueOutputBuffer(buf, 0L);
            // -3: output buffers changed, ask again
            if (index != -3) {
                return index;
            }
        }
    }

    /**
     * Does nothing when the array is null or fromIndex lies past its end. Otherwise it grows the
     * array to cover fromIndex + count and shifts the tail right by count. For fromIndex 2 and
     * count 3, [a,b,c,d] becomes [a,b,-1,-1,-1,c,d]. Full-span items at or after fromIndex move up
     * by count as well.
     */
    public void insertEntries(int fromIndex, int count) {
        int[] arr = (int[]) primary;
        if (arr != null && fromIndex < arr.length) {
            int end = fromIndex + count;
            ensureCapacity(end);
            int[] na = (int[]) primary;
            // The copy length leaves room for the shift, so the last count entries fall off the
            // end of the array.
            System.arraycopy(na, fromIndex, na, end, na.length - fromIndex - count);
            Arrays.fill((int[]) primary, fromIndex, end, -1);
            ArrayList<FullSpanItem> items = (ArrayList<FullSpanItem>) secondary;
            if (items != null) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    FullSpanItem item = ((ArrayList<FullSpanItem>) secondary).get(i);
                    if (item.position >= fromIndex) {
                        item.position += count;
                    }
                }
            }
        }
    }

    /**
     * Growing to fromIndex + count first keeps the source of the copy inside the array. For
     * fromIndex 2 and count 3, an item at position 4 lies in the removed range and is deleted,
     * while one at 7 moves to 4. The vacated last count slots are set to -1.
     */
    public void removeEntries(int fromIndex, int count) {
        int[] arr = (int[]) primary;
        if (arr != null && fromIndex < arr.length) {
            int end = fromIndex + count;
            ensureCapacity(end);
            int[] na = (int[]) primary;
            System.arraycopy(na, end, na, fromIndex, na.length - end);
            arr = (int[]) primary;
            Arrays.fill(arr, arr.length - count, arr.length, -1);
            ArrayList<FullSpanItem> items = (ArrayList<FullSpanItem>) secondary;
            if (items != null) {
                // Walking the list backwards lets remove(i) run without skipping the next item.
                for (int i = items.size() - 1; i >= 0; i--) {
                    FullSpanItem item = ((ArrayList<FullSpanItem>) secondary).get(i);
                    if (item.position >= fromIndex) {
                        if (item.position < end) {
                            ((ArrayList<FullSpanItem>) secondary).remove(i);
                        } else {
                            item.position -= count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks the manager up once from the context and caches it in secondary for later calls.
     */
    public AutofillManager getAutofillManager() {
        AutofillManager manager = (AutofillManager) secondary;
        if (manager == null) {
            manager = ((Context) primary).getSystemService(AutofillManager.class);
            if (manager != null) {
                secondary = manager;
                return manager;
            }
            // Only reached when the context returns no manager; null is returned if the error call
            // returns.
            Errors.illegalState("Could not locate AutofillManager from context");
            return null;
        }

        return manager;
    }

    @Override
    public List getMergedList(Integer count) {
        List base = ((ListSource) primary).getMergedList(null);
        PagedState wm = (PagedState) secondary;
        int index = wm.index;
        if (index < 0) {
            return base;
        }

        return CollectionsKt.plus(ItemLists.build(wm, count, index, wm.itemsAt(index, wm.anchor)), base);
    }

    @Override
    public MediaFormat fetchOutputFormat() {
        return ((MediaCodec) primary).getOutputFormat();
    }

    /**
     * Scans the providers under the registry lock and returns the first entry whose key equals the
     * given one and whose provider is not null. Intrinsics.areEqual also accepts a null key.
     */
    public SavedStateProvider findProvider(String key) {
        SavedStateImpl registry = (SavedStateImpl) primary;
        synchronized (registry.lock) {
            Iterator iterator = registry.providers.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String name = (String) entry.getKey();
                SavedStateProvider provider = (SavedStateProvider) entry.getValue();
                if (Intrinsics.areEqual(name, key) && provider != null) {
                    return provider;
                }
            }

            return null;
        }
    }

    /**
     * Visits child indices from start toward end, excluding end, in either direction; start 5 and
     * end 0 visits 5, 4, 3, 2, 1. A child matching start_axis is returned at once. Children
     * matching end_axis are remembered, and the last one visited wins. Zero flags skip their test,
     * and null means nothing matched.
     */
    public View findViewInRange(int start, int end, int start_axis, int end_axis) {
        BoundFlags boundFlags = (BoundFlags) secondary;
        BoundsCallback callback = (BoundsCallback) primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = end > start ? 1 : -1;
        View acceptable = null;

        for (; start != end; start += step) {
            View child;
            switch (callback.kind) {
                case 0:
                    child = callback.layoutManager.getChildAt(start);
                    break;
                default:
                    child = callback.layoutManager.getChildAt(start);
                    break;
            }

            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            // The parent and child edges must be loaded before each flag test, because boundsMatch
            // reads these fields.
            boundFlags.rvStart = parentStart;
            boundFlags.rvEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            if (start_axis != 0) {
                boundFlags.flags = start_axis;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }

            if (end_axis != 0) {
                boundFlags.flags = end_axis;
                if (boundFlags.boundsMatch()) {
                    acceptable = child;
                }
            }
        }

        return acceptable;
    }

    @Override
    public void flush() {
        ((MediaCodec) primary).flush();
    }

    @Override
    public Object apply(Object input) {
        // Forwards to the Function that the DelegateBox in primary holds.
        return ((Function) ((DelegateBox) primary).value).apply(input);
    }

    @Override
    public CachedImage getEntry(CacheKey key) {
        // Consults only the strong cache and returns a new CachedImage built from the stored
        // bitmap and extras, or null on a miss.
        CacheValue rv = (CacheValue) ((StrongLruCache) secondary).get(key);
        return (rv != null) ? new CachedImage(rv.bitmap, rv.extras) : null;
    }

    /**
     * A no-op below API 27; otherwise the manager is fetched lazily through getAutofillManager.
     */
    public void notifyVisibility(View container, int visibility, boolean isVisible) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getAutofillManager().notifyViewVisibilityChanged(container, visibility, isVisible);
        }
    }

    @Override
    public void onEvent(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    /**
     * Registration is checked and done under the registry lock, so a key cannot be registered
     * twice; a second registration throws instead of replacing the first provider.
     */
    public void registerProvider(String key, SavedStateProvider provider) {
        SavedStateImpl registry = (SavedStateImpl) primary;
        synchronized (registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }

            registry.providers.put(key, provider);
        }
    }

    @Override
    public void parseSection(ParsableBytes data) {
        // The first byte must be 0 and the next byte must have its top bit set; any other section
        // is ignored.
        TsExtractor extractor = (TsExtractor) secondary;
        SparseArray readers = extractor.payloadReaders;
        ParsableBits bits = (ParsableBits) primary;
        if ((data.readUnsignedByte() != 0) || ((data.readUnsignedByte() & 0x80) == 0)) {
            return;
        }

        data.skipBytes(6);
        // After the remaining six header bytes are skipped, every 4 bytes left is read as one
        // program entry.
        int count = data.bytesLeft() / 4;

        int pid;
        SectionReader reader;
        for (int i = 0; i < count; ++i) {
            data.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            // Each entry holds a 16-bit program number, 3 skipped bits and a 13-bit PID. Bytes 00
            // 01 E1 00 give program 1 and PID 256. Program 0 is skipped.
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                pid = bits.readBits(13);
                // Each PID gets one reader; a new one is added only for a PID not yet registered,
                // and the extractor's pending count rises with it.
                if (readers.get(pid) == null) {
                    reader = new SectionReader(new PmtReader(extractor, pid));
                    readers.put(pid, reader);
                    extractor.remainingPmtCount++;
                }
            }
        }

        // In any mode other than 2, the reader at PID 0 is removed once the section has been read.
        if (extractor.mode != 2) {
            readers.remove(0);
        }
    }

    /**
     * Keeps the array length but marks every slot -1, and drops the full-span item list.
     */
    public void reset() {
        if (((int[]) primary) != null) {
            Arrays.fill(((int[]) primary), -1);
        }

        secondary = null;
    }

    /**
     * Attaches the registry on first use. Restoring is allowed only before the owner reaches
     * STARTED and only once; later attempts go to the error helpers. The nested bundle under the
     * registry key becomes the restored state, and a missing key stores null.
     */
    public void restoreState(Bundle savedState) {
        SavedStateImpl registry = (SavedStateImpl) primary;
        StateOwner owner = registry.owner;
        if (!registry.attached) {
            registry.attach();
        }

        LifecycleState state = owner.getLifecycle().getCurrentState();
        if (!(state.compareTo(LifecycleState.STARTED) < 0)) {
            StateErrors.illegalState(owner.getLifecycle().getCurrentState(), "performRestore cannot be called when owner is ");
        } else if (!registry.isRestored) {
            registry.restoredState = (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                    ? SavedStateReader.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
                    : null;
            registry.isRestored = true;
        } else {
            Errors.illegalState("SavedStateRegistry was already restored.");
        }
    }

    @Override
    public void queueSecureInput(int index, CryptoData cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) primary).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void queueInput(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void subscribeVendorParameters(ArrayList params) {
        ((MediaCodec) primary).subscribeToVendorParameters(params);
    }

    @Override
    public void unsubscribeVendorParameters(ArrayList params) {
        ((MediaCodec) primary).unsubscribeFromVendorParameters(params);
    }

    /**
     * Works only while the registry is enabled. It creates the Recreator on first use and checks
     * by reflection that AutoRecreated has a no-argument constructor, wrapping the failure in
     * IllegalArgumentException. Only then is the class name recorded.
     */
    public void registerRestorer() {
        SavedStateImpl registry = (SavedStateImpl) primary;
        if (!registry.enabled) {
            Errors.illegalState("Can not perform this action after onSaveInstanceState");
        } else {
            Recreator current = (Recreator) secondary;
            secondary = (current == null) ? new Recreator(this) : current;

            try {
                AutoRecreated.class.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + AutoRecreated.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }

            Recreator recreator = (Recreator) secondary;
            if (recreator != null) {
                String name = AutoRecreated.class.getName();
                recreator.classNames.add(name);
            }
        }
    }

    @Override
    public void releaseOutput(int index) {
        ((MediaCodec) primary).releaseOutputBuffer(index, false);
    }

    @Override
    public void releaseOutputAt(int index, long renderTimestampNs) {
        ((MediaCodec) primary).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public void putBitmap(CacheKey key, Bitmap bitmap, Map metadata) {
        // The bitmap's allocation size in bytes is compared with the strong cache's maximum, which
        // is read under the cache's lock.
        int bs = Dimension.allocationByteCount(bitmap);
        LruMap cache = (StrongLruCache) secondary;
        int maxSize;
        synchronized (cache.lock) {
            maxSize = cache.maxSize;
        }

        LruMap strong = (StrongLruCache) secondary;
        if (bs <= maxSize) {
            // For example, with a maximum of 1000, a 4000-byte bitmap goes to the weak cache.
            // Removing the key from the strong cache first keeps getEntry, which reads only the
            // strong cache, from returning an older value for it.
            strong.put(key, new CacheValue(bitmap, metadata, bs));
        } else {
            // too large for the strong cache, keep it only weakly
            strong.remove(key);
            ((WeakCache) primary).set(key, bitmap, metadata, bs);
        }
    }

    /**
     * Only the highest-index slot holding this holder is marked DELETED, and the garbage flag
     * defers compaction of the keyed array. The holder's record is then removed from the map,
     * cleared and returned to the pool.
     */
    public void removeCallback(ViewHolder task) {
        LongKeyedArray oldHolders = (LongKeyedArray) secondary;
        for (int i = oldHolders.size() - 1; i >= 0; i--) {
            if (task == oldHolders.valueAt(i)) {
                Object[] values = oldHolders.values;
                if (values[i] != ContainerHelpers.DELETED) {
                    values[i] = ContainerHelpers.DELETED;
                    oldHolders.garbage = true;
                }
                break;
            }
        }

        InfoRecord rec = (InfoRecord) ((SimpleMap) primary).remove(task);
        if (rec != null) {
            rec.flags = 0;
            rec.preInfo = null;
            rec.postInfo = null;
            InfoRecord.POOL.release(rec);
        }
    }

    @Override
    public SearchResult seekInStream(ExtractorInput input, long timeUs) {
        long position = input.getPosition();
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ParsableBytes buffer = (ParsableBytes) secondary;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch);
        int lastEndPosition = -1;
        int lastScrPosition = -1;
        // -9223372036854775807L is the sentinel meaning no time, both from readScrValue and for
        // the last SCR seen.
        long lastScrTimeUs = -9223372036854775807L;

        while (buffer.bytesLeft() >= 4) {
            // pack header start code
            if (PsUtil.peekIntAt(buffer.data, buffer.position) != 442) {
                buffer.skipBytes(1);
                continue;
            }

            buffer.skipBytes(4);
            long scr = PsDurationReader.readScrValue(buffer);
            if (scr != -9223372036854775807L) {
                long scrTimeUs = ((TimestampAdjuster) primary).adjustTsTimestamp(scr);
                if (scrTimeUs > timeUs) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return new SearchResult(-1, scrTimeUs, position);
                    }

                    return new SearchResult(0, -9223372036854775807L, position + lastScrPosition);
                }

                lastScrTimeUs = scrTimeUs;
                lastScrPosition = buffer.position;
                // With a target of 5000000 us, an SCR of 4950000 satisfies 4950000 + 100000 >
                // 5000000 and is accepted as the match.
                if (100000L + lastScrTimeUs > timeUs) {
                    return new SearchResult(0, -9223372036854775807L, position + lastScrPosition);
                }
            }

            // Any length check that fails jumps to the limit, which ends the outer scan after this
            // pack.
            int limit = buffer.limit;
            skipPackets: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Nine bytes are skipped, then the low 3 bits of the next byte give how many
                    // stuffing bytes follow.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() < 4) {
                            buffer.setPosition(limit);
                        } else {
                            // system header start code
                            if (PsUtil.peekIntAt(buffer.data, buffer.position) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPackets;
                                }

                                buffer.skipBytes(headerLength);
                            }

                            // skip PES packets up to the next pack or end code
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = PsUtil.peekIntAt(buffer.data, buffer.position);
                                // Stops at the next pack header (442), at 441, or at any word
                                // without the 0x000001 prefix; every other word is treated as a
                                // packet with a 16-bit length.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }

                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }

                                int packetLength = buffer.readUnsignedShort();
                                // Clamping to the limit keeps a packet length running past the
                                // peeked data from moving the position beyond it.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        }
                    }
                }
            }

            // Marks where this pack ended, which becomes the reported position in the -2 result.
            lastEndPosition = buffer.position;
        }

        if (lastScrTimeUs != -9223372036854775807L) {
            return new SearchResult(-2, lastScrTimeUs, position + lastEndPosition);
        } else {
            return SearchResult.NO_TIMESTAMP_IN_RANGE;
        }
    }

    /**
     * Starts from an empty bundle and copies any restored state not yet consumed, so it survives
     * another save. Each provider's bundle is then written under its key, replacing a restored
     * entry of the same name. Nothing is written to outBundle when the result is empty.
     */
    public void saveState(Bundle outBundle) {
        SavedStateImpl registry = (SavedStateImpl) primary;
        Bundle saveState = BundleBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle restored = registry.restoredState;
        if (restored != null) {
            saveState.putAll(restored);
        }

        synchronized (registry.lock) {
            Iterator iterator = registry.providers.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Bundle value = ((SavedStateProvider) entry.getValue()).saveState();
                saveState.putBundle(key, value);
            }
        }

        if (!saveState.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saveState);
        }
    }

    @Override
    public void setCodecParameters(Bundle params) {
        ((MediaCodec) primary).setParameters(params);
    }

    @Override
    public void setFrameRenderedListener(FrameRenderedListener listener, Handler h) {
        // The adapter receives this holder alongside the listener, and the codec calls it on the
        // given handler.
        ListenerAdapter lWrap = new ListenerAdapter(this, listener, (byte) 1);
        ((MediaCodec) primary).setOnFrameRenderedListener(lWrap, h);
    }

    /**
     * Takes a pooled record when the holder has none, then stores the post info and sets bit 8,
     * the bit that consumeCallback clears for flag 8.
     */
    public void setPostCallback(ViewHolder task, ItemHolderInfo info) {
        SimpleMap ed = (SimpleMap) primary;
        InfoRecord rec = (InfoRecord) ed.get(task);
        if (rec == null) {
            rec = InfoRecord.obtain();
            ed.put(task, rec);
        }

        rec.postInfo = info;
        rec.flags |= 8;
    }

    @Override
    public void setScalingMode(int mode) {
        ((MediaCodec) primary).setVideoScalingMode(mode);
    }

    public List splitToList(CharSequence input) {
        // getClass() throws NullPointerException for a null input before the strategy runs.
        input.getClass();
        Iterator iterator = ((SplitStrategy) secondary).iterator(this, input);

        ArrayList<Object> result = new ArrayList<>();
        while (iterator.hasNext()) {
            result.add((String) iterator.next());
        }
        // The caller gets an unmodifiable list of the pieces in iteration order.
        return Collections.unmodifiableList(result);
    }

    /**
     * Sorts the pending nodes and copies them into a reusable buffer, which has at least 16 slots
     * and grows to n when needed. The pending vector is cleared before dispatching, so nodes
     * queued during dispatch stay for the next call. Secondary is nulled while dispatching, so a
     * nested call allocates its own buffer.
     */
    public void sortAndDispatch() {
        MutableVector cleanVectors = (MutableVector) primary;
        Arrays.sort(cleanVectors.content, 0, cleanVectors.size, NodeComparator.INSTANCE);
        int n = cleanVectors.size;
        LayoutNode[] buffer = (LayoutNode[]) secondary;
        if (buffer == null || buffer.length < n) {
            buffer = new LayoutNode[Math.max(16, n)];
        }

        secondary = null;
        int i = 0;

        while (i < n) {
            buffer[i] = (LayoutNode) cleanVectors.content[i];
            ++i;
        }

        cleanVectors.clear();

        // Walks the sorted nodes from last to first and skips any node whose flag an earlier
        // recursive dispatch already cleared. Each slot is nulled so the buffer keeps no node
        // alive.
        for (n = n - 1; -1 < n; --n) {
            LayoutNode node = buffer[n];
            if (node.needsOnPositionedDispatch) {
                dispatchNodeUpdates(node);
            }

            buffer[n] = null;
        }

        secondary = buffer;
    }

    @Override
    public void trimMemory(int level) {
        StrongLruCache rv;
        // 40 and above: background trim, 10 to 19: running low
        if (level >= 40) {
            rv = (StrongLruCache) secondary;
            rv.trimToSize(-1);
        } else if (10 <= level && level < 20) {
            rv = (StrongLruCache) secondary;
            int size;
            synchronized (rv.lock) {
                size = rv.size;
            }

            // The current size is read under the cache lock and halved, so 800 becomes a trim to
            // 400.
            rv.trimToSize(size / 2);
        }
    }

    public Options createRequest(ImageRequest request, Size size) {
        Bitmap.Config requested = request.bitmapConfig;
        // A hardware config is replaced by ARGB_8888 when the request disallows hardware or the
        // service refuses it on the main thread for this size; other configs pass through
        // unchanged.
        Bitmap.Config config = Dimension.isHardware(requested)
                && (Dimension.isHardware(requested) && !request.allowHardware
                || !((HardwareBitmapService) secondary).allowHardwareMainThread(size))
                ? Bitmap.Config.ARGB_8888 : requested;

        Object width = size.width;
        // The request's scale is kept only when both width and height are defined; otherwise FIT
        // is used.
        Scale scale = !width.equals(UndefinedDimension.INSTANCE) && !size.height.equals(UndefinedDimension.INSTANCE)
                ? request.scale : Scale.FIT;

        // The colour space and disk cache key start as null and premultiplied alpha as true. RGB
        // 565 is allowed only if the request allows it and the config is not ALPHA_8.
        return new Options(
                request.context, config, null, size, scale,
                Requests.allowInexactSize(request),
                request.allowRgb565 && config != Bitmap.Config.ALPHA_8, true,
                null, request.headers, request.tags, request.parameters,
                request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy);
    }

    /**
     * Applies worker-thread checks to options built earlier: hardware configs are downgraded when
     * the service disallows them, and network reads are disabled while offline. The same instance
     * is returned when neither check changed anything.
     */
    public Options normalizeOptions(Options options) {
        Bitmap.Config config = options.config;
        CachePolicy networkPolicy = options.networkCachePolicy;
        boolean configChanged;
        if (Dimension.isHardware(config) && !((HardwareBitmapService) secondary).allowHardwareWorkerThread()) {
            config = Bitmap.Config.ARGB_8888;
            configChanged = true;
        } else {
            configChanged = false;
        }

        boolean changed;
        if (options.networkCachePolicy.readEnabled) {
            NetworkObserverHolder holder = (NetworkObserverHolder) primary;
            boolean online;
            synchronized (holder) {
                synchronized (holder) {
                    // While the loader is still referenced, the observer is created once from the
                    // loader's context and its online state is recorded. If the loader is gone,
                    // the holder is shut down instead.
                    ImageLoader loader = (ImageLoader) holder.imageLoaderRef.get();
                    if (loader != null) {
                        if (holder.networkObserver == null) {
                            holder.online = (holder.networkObserver = NetworkObservers.create(loader.context, holder)).isOnline();
                        }
                    } else {
                        holder.shutdown();
                    }
                }
                online = holder.online;
            }

            // offline: network reads are disabled
            if (!online) {
                networkPolicy = CachePolicy.DISABLED;
                changed = true;
            } else {
                changed = configChanged;
            }
        } else {
            changed = configChanged;
        }

        if (changed) {
            return new Options(options.context, config, options.colorSpace, options.size, options.scale,
                    options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha,
                    options.diskCacheKey, options.headers, options.tags, options.parameters,
                    options.memoryCachePolicy, options.diskCachePolicy, networkPolicy);
        }
        return options;
    }

    /**
     * Synchronized so that the lazy creation and each acquire or release happen one call at a
     * time. The lock is only created when enabled, needs the WAKE_LOCK permission and a
     * PowerManager, and is skipped with a warning if either is missing.
     */
    public synchronized void updateWakeLock(boolean enabled, boolean stayAwake) {
        if (enabled && (PowerManager.WakeLock) secondary == null) {
            if (((Context) primary).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                Dimension.logWarning("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
            PowerManager powerManager = (PowerManager) ((Context) primary).getSystemService("power");
            if (powerManager == null) {
                Dimension.logWarning("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            // Level 1 is a partial wake lock. Turning off reference counting means one release
            // undoes any number of acquires.
            PowerManager.WakeLock lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            secondary = lock;
            lock.setReferenceCounted(false);
        }

        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) secondary;
        if (wakeLock == null) {
            return;
        }
        // The lock is held only while both enabled and stayAwake are true; every other combination
        // releases it.
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

    @Override
    public void release() {
        LoudnessController loudness = (LoudnessController) secondary;
        MediaCodec codec = (MediaCodec) primary;
        int sdk;
        try {
            sdk = Build.VERSION.SDK_INT;
            // API 30 to 32 stop the codec before releasing it
            if (sdk >= 30 && sdk < 33) {
                codec.stop();
            }
        } catch (Throwable e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && loudness != null) {
                loudness.unregister(codec);
            }
            codec.release();
            throw e;
        }

        if (sdk >= 35 && loudness != null) {
            loudness.unregister(codec);
        }
        codec.release();
    }

    @Override
    public void cancel() {
        // compareAndSet from 0 to 1 lets only the first of any number of callers, even concurrent
        // ones, cancel the task.
        if (((AtomicFlag) secondary).compareAndSet(0, 1)) {
            ((Task) primary).cancel();
        }
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        // Delegates saving to the callback in primary; restore uses the separate callback in
        // secondary.
        return ((SaveCallback) primary).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((RestoreCallback) secondary).invoke(value);
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) primary).getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) primary).getOutputBuffer(index);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) primary).setOutputSurface(surface);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 26:
                // Kind 26 prints both slots as strings joined by a comma; every other kind uses
                // the default Object text.
                return (String) primary + ", " + (String) secondary;
            default:
                return super.toString();
        }
    }

    /**
     * Loads the parent and child edges for one view and tests them against the fixed flag set
     * 24579.
     */
    public boolean checkViewBounds(View view) {
        BoundFlags boundFlags = (BoundFlags) secondary;
        BoundsCallback callback = (BoundsCallback) primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        boundFlags.rvStart = parentStart;
        boundFlags.rvEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        boundFlags.flags = 24579;
        return boundFlags.boundsMatch();
    }

    @Override
    public boolean isReady() {
        // Readiness comes entirely from the wrapped list source.
        return ((ListSource) primary).isReady();
    }
}
