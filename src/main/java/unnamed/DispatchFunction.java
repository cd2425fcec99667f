/*
 * Bundles several single-method interfaces into one class, and the byte kind fixed at construction
 * picks the branch that handle, get and apply run. mapValue, mapToInt, accept and onResult ignore
 * kind and always do the same thing. Static helpers build a message by appending a value to a
 * prefix and throw it. Checked IOException and FileNotFoundException go out through sneakyThrow,
 * so their callers need no throws clause. apply has the most branches: it reads pair fields,
 * copies collections into an ImmutableBag, quotes strings that fail a character filter, formats
 * key-value text and derives list snapshots.
 */
package unnamed;

import android.os.Build;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class DispatchFunction implements FloatMapper, ToIntMapper, ObjectConsumer, ObjectMapper, ObjectAction, ResultCallback, ValueSupplier {
    /**
     * Only handle, get and apply read this; kinds without a case of their own, such as 17, fall to
     * the default branch in each.
     */
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * The source argument is not stored; only kind is kept.
     */
    public DispatchFunction(Object source, byte kind) {
        this.kind = kind;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * For offset 5 and remaining 3 the message reads "position=5, limit=3".
     */
    public static void throwIndexOutOfBounds(final int offset, final int remaining) {
        final StringBuilder sb = new StringBuilder();
        sb.append("position=").append(offset);
        sb.append(", limit=").append(remaining);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwFileNotFound(final Object value, final String prefix) {
        // sneakyThrow never returns, so the outer throw is never reached; it only lets the
        // statement end the method.
        throw sneakyThrow(new FileNotFoundException(new StringBuilder(prefix).append(value).toString()));
    }

    public static void throwIoException(final String s) {
        throw sneakyThrow(new IOException(s));
    }

    /**
     * Unlike throwIoException, this declares IOException, so callers must handle it.
     */
    public static void throwIoExceptionWithMessage(final Object value, final String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithMessage(final Object value, final String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithText(final Object value, final String s) {
        throw new IllegalStateException(new StringBuilder(s).append(value).toString().toString());
    }

    @Override
    public float mapValue(final float n) {
        return n;
    }

    @Override
    public int mapToInt(final Object o) {
        // Any argument that is not a CodecInfo fails here with ClassCastException.
        final String name = ((CodecInfo) o).name;
        int n;
        // Names such as "OMX.google.aac.decoder" or "c2.android.mp3.decoder" score 1; any other
        // name scores 0 unless the next check matches.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            n = 1;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            n = -1;
        } else {
            n = 0;
        }
        return n;
    }

    @Override
    public void accept(final Object o) {
        ((ExecutorService) o).shutdown();
    }

    @Override
    public void onResult(final Object o, final Listener listener) {
        ((PlayerListener) o).setListener(new ListenerAdapter(listener));
    }

    @Override
    public void handle(final Object o) {
        final PlayerListener player = (PlayerListener) o;
        switch (this.kind) {
            case 3: {
                final ErrorCause errorCause = new ErrorCause("Player release timed out.");
                // Kind 3 reports a release timeout as an error and does not call finish; every
                // other kind only calls finish.
                player.onError(new PlayerError(2, errorCause, 1003));
                return;
            }
            default: {
                player.finish();
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1: {
                // Kind 1 builds a new PlayerConfig on every call; nothing is cached.
                return new PlayerConfig(new Allocator((byte) 0), 50000, 1000, 1000, 1000, 2000, 1000, false, Defaults.NONE);
            }
            default: {
                // A missing property becomes an empty string, so ApiLevels.parse never receives
                // null.
                final String systemProperty = Platform.getSystemProperty("ro.vendor.api_level");
                String s;
                if (systemProperty == null) {
                    s = "";
                } else {
                    s = systemProperty;
                }
                return ApiLevels.parse(s);
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        final byte kind = this.kind;
        int index = 0;
        Buffer contents = null;
        Object found = null;
        int safe = 1;
        switch (kind) {
            default: {
                // The null check changes nothing, since found is null anyway, so this returns the
                // argument itself after a checked cast.
                final OptionalValue optionalValue = (OptionalValue) o;
                if (optionalValue != null) {
                    found = optionalValue;
                }
                return found;
            }
            case 26: {
                return ((ValuePair) o).right;
            }
            case 25: {
                return ((ValuePair) o).left;
            }
            case 24: {
                // Case 24 returns an ImmutableBag argument unchanged; any other collection is
                // copied into a new bag.
                final Collection collection = (Collection) o;
                final int flags = ImmutableBag.flags;
                ImmutableBag bag;
                if (collection instanceof ImmutableBag) {
                    bag = (ImmutableBag) collection;
                } else {
                    final boolean isBag = collection instanceof ImmutableBag;
                    int size;
                    if (isBag) {
                        final ArrayImmutableBag set = (ArrayImmutableBag) (ImmutableBag) collection;
                        BagElementSet elements = set.elementSetCache;
                        if (elements == null) {
                            elements = new BagElementSet(set, (byte) 1);
                            set.elementSetCache = elements;
                        }
                        size = elements.size();
                    } else {
                        // Inputs that are not bags start with room for 11 entries, whatever their
                        // real size.
                        size = 11;
                    }
                    final BagBuilder builder = new BagBuilder();
                    builder.reuseAllowed = false;
                    final Buffer buffer = new Buffer();
                    buffer.reserve(size);
                    builder.buffer = buffer;
                    if (isBag) {
                        final ImmutableBag set2 = (ImmutableBag) collection;
                        if (set2 instanceof ArrayImmutableBag) {
                            contents = ((ArrayImmutableBag) set2).contents;
                            found = contents;
                        }
                        if (found != null) {
                            buffer.ensureCapacity(Math.max(buffer.size, contents.size));
                            if (contents.size == 0) {
                                index = -1;
                            }
                            while (index >= 0) {
                                Checks.checkIndex(index, contents.size);
                                final Object element = contents.values[index];
                                Checks.checkIndex(index, contents.size);
                                builder.put(contents.keys[index], element);
                                index++;
                                if (index < contents.size) {
                                    continue;
                                }
                                index = -1;
                            }
                        } else {
                            final Set entries = set2.entrySet();
                            final Buffer builderBuffer = builder.buffer;
                            builderBuffer.ensureCapacity(Math.max(builderBuffer.size, entries.size()));
                            for (final BagEntry entry : (Iterable<BagEntry>) set2.entrySet()) {
                                final Object element = entry.element;
                                builder.put(entry.getCount(), element);
                            }
                        }
                    } else {
                        // Each element goes through builder.add one at a time, duplicates
                        // included.
                        for (final Object element : collection) {
                            builder.add(element);
                        }
                    }
                    Objects.requireNonNull(builder.buffer);
                    // An empty result gives the shared EMPTY instance instead of a new bag.
                    if (builder.buffer.size == 0) {
                        bag = ArrayImmutableBag.EMPTY;
                    } else {
                        builder.reuseAllowed = true;
                        bag = new ArrayImmutableBag(builder.buffer);
                    }
                }
                return bag;
            }
            case 23: {
                // Case 23 returns the string unchanged only when it is non-empty and every
                // character passes SAFE_CHARS; otherwise it wraps the string in double quotes.
                String s = (String) o;
                final CharFilter safeChars = JsonChars.SAFE_CHARS;
                // getClass() only forces a NullPointerException if SAFE_CHARS is null.
                safeChars.getClass();
                // The scan runs from the end and stops at the first failing character.
                for (int i = s.length() - 1; i >= 0; --i) {
                    if (!safeChars.matches(s.charAt(i))) {
                        safe = 0;
                        break;
                    }
                }
                if (safe == 0 || s.isEmpty()) {
                    final StringBuilder sb = new StringBuilder(s.length() + 16);
                    sb.append('\"');
                    for (; index < s.length(); index++) {
                        final char ch = s.charAt(index);
                        // Only carriage return, backslash and double quote get a leading
                        // backslash. Once quoting applies, x"y becomes "x\"y" and an empty string
                        // becomes "".
                        if (ch == '\r' || ch == '\\' || ch == '\"') {
                            sb.append('\\');
                        }
                        sb.append(ch);
                    }
                    s = sb.append('\"').toString();
                }
                return s;
            }
            case 12: {
                final AuditState auditState = (AuditState) o;
                // prepare runs before state.history is read. A DispatchFunction of kind 17 is
                // passed to derive, and the result is copied into an immutable list.
                auditState.prepare();
                return ImmutableLists.copyOf(SnapshotStates.derive(auditState.state.history, new DispatchFunction((byte) 17)));
            }
            case 2: {
                return new ItemWrapper((SourceItem) o);
            }
            case 9: {
                final KeyValue keyValue = (KeyValue) o;
                // Key "id" and value 7 give "id: 7".
                return keyValue.key + ": " + keyValue.value;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original exception is thrown
        // unwrapped. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
