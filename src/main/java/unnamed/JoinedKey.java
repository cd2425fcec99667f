/*
 * Composite key of an Integer and any object, compared by value, with a hash that uses an enum's
 * ordinal in place of its identity-based hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey that = (JoinedKey)other;
                // left must be non-null because it is dereferenced directly; right may be null and
                // is compared with a null-safe check.
                if (this.left.equals(that.left) && Intrinsics.areEqual(this.right, that.right)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.left.hashCode();
        Object right = this.right;
        // An ordinal does not change between runs the way Enum.hashCode can, so the hash is
        // stable; for example, left 2 with the third constant (ordinal 2) gives 2 * 31 + 2 = 64.
        if (right instanceof Enum) {
            result = result * 31 + ((Enum)right).ordinal();
        } else {
            result = result * 31 + (right != null ? right.hashCode() : 0);
        }

        return result;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
