/*
 * Iterates a multimap in three modes chosen by kind. Mode 0 walks key-to-collection entries and
 * returns wrapped entries, mode 1 returns keys, and mode 2 walks the values of one key's
 * collection. Removing through modes 0 and 1 clears the removed collection and subtracts its size
 * from the multimap's total. Mode 2 decrements the total by one and lets the wrapper drop itself
 * once it is empty. In mode 2, each call first refreshes the wrapper and throws if its delegate
 * collection is no longer the one seen at creation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultiIterator implements Iterator {
    public final byte kind;
    public final Object owner;
    /**
     * Mode 0 stores the last collection here, mode 1 the last entry, and mode 2 the delegate
     * collection. In modes 0 and 1, null means remove is not allowed.
     */
    public Object lastReturned;
    public final Iterator delegate;

    public MultiIterator(WrappedValueCollection wrapped) {
        this.kind = (byte) 2;
        this.owner = wrapped;
        Collection collection = wrapped.delegate;
        this.lastReturned = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public void checkForComodification() {
        WrappedValueCollection wrapped = (WrappedValueCollection) this.owner;
        wrapped.refreshDelegate();
        // A reference comparison detects a delegate collection that has been replaced.
        if (wrapped.delegate != ((Collection) this.lastReturned)) {
            Errors.concurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                checkForComodification();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                this.lastReturned = (Collection) entry.getValue();
                return ((KeyedOwner) this.owner).wrapEntry(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) this.delegate.next();
                this.lastReturned = entry2;
                return entry2.getKey();
            default:
                checkForComodification();
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                Checks.requireState("no calls to next() since the last call to remove()", this.lastReturned != null);
                this.delegate.remove();
                KeyedOwner keyedOwner = (KeyedOwner) this.owner;
                // The total drops by the size of the removed collection before that collection is
                // cleared. For example, a key with 3 values lowers the total by 3.
                keyedOwner.multimap.totalSize -= ((Collection) this.lastReturned).size();
                ((Collection) this.lastReturned).clear();
                this.lastReturned = null;
                return;
            case 1:
                Checks.requireState("no calls to next() since the last call to remove()", this.lastReturned != null);
                // The value is read before delegate.remove, so it is still available after the
                // entry leaves the map.
                Collection collection = (Collection) ((Map.Entry) this.lastReturned).getValue();
                this.delegate.remove();
                EntryOwner entryOwner = (EntryOwner) this.owner;
                entryOwner.multimap.totalSize -= collection.size();
                collection.clear();
                this.lastReturned = null;
                return;
            default:
                this.delegate.remove();
                WrappedValueCollection wrapped = (WrappedValueCollection) this.owner;
                // Removing one value lowers the total by exactly one.
                wrapped.multimap.totalSize--;
                wrapped.dropIfEmpty();
                return;
        }
    }

    public MultiIterator(WrappedValueCollection wrapped, ListIterator listIterator) {
        this.kind = (byte) 2;
        this.owner = wrapped;
        this.lastReturned = wrapped.delegate;
        this.delegate = listIterator;
    }

    public MultiIterator(EntryOwner entryOwner, Iterator it) {
        this.kind = (byte) 1;
        this.delegate = it;
        this.owner = entryOwner;
    }

    public MultiIterator(KeyedOwner keyedOwner) {
        this.kind = (byte) 0;
        this.owner = keyedOwner;
        this.delegate = keyedOwner.backingMap.entrySet().iterator();
    }
}
