// Stand-in for the library's merged Parcelable creators, one body a kind: 3 makes DrmSchemeData.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kinds other than 3 throw here rather than building their types.
 */
public final class TaggedCreator implements Parcelable.Creator {
    public final byte kind;

    public TaggedCreator(byte kind) {
        this.kind = kind;
    }

    private void check() {
        if (kind != 3) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        check();
        return new DrmSchemeData(in);
    }

    @Override
    public Object[] newArray(int size) {
        check();
        return new DrmSchemeData[size];
    }
}
