/*
 * Immutable key made of a group id, a track format, a reference format and two ints, at most one
 * of which may be nonzero. equals and hashCode both cover all five fields, so equal keys hash
 * alike.
 */
package unnamed;

import android.text.TextUtils;

public final class RenditionKey {
    public final String groupId;
    public final int other;
    public final VideoFormat referenceFormat;
    public final int result;
    public final VideoFormat trackFormat;

    public RenditionKey(String groupId, VideoFormat trackFormat, VideoFormat referenceFormat, int result, int other) {
        boolean valid;
        // Rejects the case where both ints are nonzero: (3, 0) passes, (3, 2) fails.
        if (result != 0 && other != 0) {
            valid = false;
        } else {
            valid = true;
        }
        Checks.checkArgument(valid);
        Checks.checkArgument(!TextUtils.isEmpty(groupId));
        this.groupId = groupId;
        // Null formats are rejected with throw null, which raises NullPointerException.
        if (trackFormat != null) {
            this.trackFormat = trackFormat;
            if (referenceFormat != null) {
                this.referenceFormat = referenceFormat;
                this.result = result;
                this.other = other;
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RenditionKey.class != obj.getClass()) {
            return false;
        }
        RenditionKey key = (RenditionKey) obj;
        return this.result == key.result && this.other == key.other && this.groupId.equals(key.groupId) && this.trackFormat.equals(key.trackFormat) && this.referenceFormat.equals(key.referenceFormat);
    }

    @Override
    public int hashCode() {
        // Folds result, other, group id, track format and reference format with multiplier 31,
        // starting from 17, since 527 = 17 * 31.
        return this.referenceFormat.hashCode() + ((this.trackFormat.hashCode() + FormatUtils.combine(((this.result + 527) * 31 + this.other) * 31, 31, this.groupId)) * 31);
    }
}
