/*
 * Immutable pair of a label and an ActionCallback, with equality, hash and string form all built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final ActionCallback action;

    public AccessibilityAction(String label, ActionCallback action){
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessibilityAction)) {
            return false;
        } else {
            AccessibilityAction that = (AccessibilityAction)other;
            // Intrinsics.areEqual treats two nulls as equal, so two actions with null labels still
            // match if their callbacks match.
            if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.action, that.action);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * labelHash + actionHash, using 0 for a null field, so a null label with a
        // null action hashes to 0 and a label hashing to 2 with a null action gives 62.
        int actionHash = 0;
        String label = this.label;
        int result;
        if (label != null) {
            result = label.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        ActionCallback action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }
        return result + actionHash;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
