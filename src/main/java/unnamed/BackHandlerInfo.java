/*
 * Value object pairing an owner with a long key. Two instances are equal only when the owners are
 * equal and the keys match, and the hash combines both fields.
 */
package unnamed;

public final class BackHandlerInfo extends HandlerInfoBase {

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        else if (!(o instanceof BackHandlerInfo))
            return false;
        else
            return this.owner.equals(((BackHandlerInfo) o).owner) && this.compositeKey == ((BackHandlerInfo) o).compositeKey;
    }

    @Override
    public int hashCode() {
        // The owner must be non-null, since both hashCode and equals call methods on it directly.
        int result = this.owner.hashCode() * 31;
        return result + Long.hashCode(this.compositeKey);
    }

    @Override
    public String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }

    public final long compositeKey;
    public final Object owner;
}
