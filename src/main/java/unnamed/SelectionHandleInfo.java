/*
 * Immutable value for a selection handle: its type, packed position, anchor and visibility. equals
 * compares handle and anchor by reference, position through PackedOffset.areEqual, and visible
 * directly. hashCode folds the same four fields, and toString formats the position through
 * PackedOffset.format.
 */
package unnamed;

public final class SelectionHandleInfo {

    public final HandleType handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference gives true at once; null or any other type gives false.
        if (this != other) {
            if (other instanceof SelectionHandleInfo) {
                SelectionHandleInfo handleInfo = (SelectionHandleInfo) other;

                return this.handle == handleInfo.handle && PackedOffset.areEqual(this.position, handleInfo.position) && this.anchor == handleInfo.anchor && this.visible == handleInfo.visible;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The handle hash times 31 is mixed with the position by mixHash. The anchor hash is then
        // added, the sum is multiplied by 31, and visible's hash is added last.
        return ((this.anchor.hashCode() + FormatUtils.mixHash(this.handle.hashCode() * 31, 31, this.position)) * 31) + Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + PackedOffset.format(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }

}
