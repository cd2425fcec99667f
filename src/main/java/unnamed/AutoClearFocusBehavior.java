/*
 * Wraps one int as an immutable value whose equality, hash code and printed form all come from
 * that int alone.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any other type fails the instanceof test, so this returns false.
        return (obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Helpers.wrapInt(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
