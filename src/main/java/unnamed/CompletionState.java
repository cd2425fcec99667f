/*
 * Holds the mutable state of a finishing operation: a root cause, extra exceptions and an
 * is-completing flag. All three are read and written through Unsafe volatile accesses at field
 * offsets resolved once in the static initializer. The first exception passed to addException
 * becomes the root cause, and from then on the state is no longer active and counts as cancelling.
 * Later exceptions collect in a holder that goes from null to a single Throwable to an ArrayList.
 * sealExceptions turns that holder into a list with the root cause first and stores a sealed
 * marker in its place.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class CompletionState implements Completion {
    public static final long isCompletingOffset;
    public static final long rootCauseOffset;
    public static final long exceptionsHolderOffset;
    /**
     * Holder encoding: null, one Throwable, an ArrayList of them, or the sealed marker stored by
     * sealExceptions.
     */
    private volatile Object _exceptionsHolder$volatile;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;
    public final NodeList list;

    public CompletionState(NodeList list, Throwable rootCause) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            isCompletingOffset = unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderOffset = unsafe.objectFieldOffset(CompletionState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    public final void addException(Throwable exception) {
        Throwable rootCause = getRootCause();
        // With no root cause yet, this exception becomes the root cause and is not also put in the
        // holder.
        if (rootCause == null) {
            UnsafeHolder.UNSAFE.putObjectVolatile(this, CompletionState.rootCauseOffset, exception);
            return;
        }
        // Re-adding the root cause is ignored, and so is a repeat of the single held exception,
        // but entries already in a list are not checked for duplicates.
        if (exception != rootCause) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            Object obj = unsafe.getObjectVolatile(this, CompletionState.exceptionsHolderOffset);
            if (obj == null) {
                unsafe.putObjectVolatile(this, CompletionState.exceptionsHolderOffset, exception);
            } else if (obj instanceof Throwable) {
                if (exception != obj) {
                    // Example: with E1 held, adding E2 yields [E1, E2], with room for four before
                    // the list grows.
                    ArrayList arrayList = new ArrayList(4);
                    arrayList.add(obj);
                    arrayList.add(exception);
                    unsafe.putObjectVolatile(this, CompletionState.exceptionsHolderOffset, arrayList);
                }
            } else if (obj instanceof ArrayList) {
                ((ArrayList) obj).add(exception);
            } else {
                // Any other holder value, such as the sealed marker, is reported as an unexpected
                // state.
                Errors.unexpectedState(obj, "State is ");
            }
        }
    }
    @Override
    public final boolean isActive() {
        return getRootCause() == null;
    }
    @Override
    public final NodeList getList() {
        return this.list;
    }
    public final Throwable getRootCause() {
        return (Throwable) UnsafeHolder.UNSAFE.getObjectVolatile(this, CompletionState.rootCauseOffset);
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }
    public final boolean isCompleting() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, CompletionState.isCompletingOffset) == 1;
    }

    /**
     * Order of the result: root cause at index 0, then held exceptions in arrival order, then the
     * argument unless it equals the root cause. For example, root R, holder [A, B] and argument C
     * give [R, A, B, C]. When the holder is already a list, that same list is modified and
     * returned.
     */
    public final ArrayList sealExceptions(Throwable exception) {
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        Object obj = unsafe.getObjectVolatile(this, CompletionState.exceptionsHolderOffset);
        ArrayList arrayList = null;
        if (obj == null) {
            arrayList = new ArrayList(4);
        } else if (obj instanceof Throwable) {
            arrayList = new ArrayList(4);
            arrayList.add(obj);
        } else if (obj instanceof ArrayList) {
            arrayList = (ArrayList) obj;
        } else {
            Errors.unexpectedState(obj, "State is ");
            return null;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            arrayList.add(0, rootCause);
        }
        if (exception != null && !exception.equals(rootCause)) {
            arrayList.add(exception);
        }
        // After this store the holder no longer refers to the returned list.
        unsafe.putObjectVolatile(this, CompletionState.exceptionsHolderOffset, Dimension.SEALED);
        return arrayList;
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause()
                + ", exceptions=" + UnsafeHolder.UNSAFE.getObjectVolatile(this, CompletionState.exceptionsHolderOffset)
                + ", list=" + getList() + "]";
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is erased, so the
     * static initializer can rethrow reflection failures as they are.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
