/*
 * Describes one DRM scheme entry with its scheme UUID, an optional license URL, a MIME type and
 * optional init data, and carries it across Parcel boundaries. The two constructors and
 * writeToParcel share one field order, and equals and hashCode compare the same four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable {

    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new TaggedCreator((byte) 3);
    public final byte[] initData;
    public final String licenseUrl;
    public final String mimeType;
    public final UUID uuid;
    /**
     * Zero means not computed yet, so an entry whose hash works out to 0 recomputes it on every
     * call.
     */
    public int cachedHashCode;

    public DrmSchemeData(UUID uuid, String licenseUrl, String mimeType, byte[] initData) {
        // uuid and mimeType are rejected when null through getClass; licenseUrl and initData may
        // be null, which equals and hashCode accept.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        mimeType.getClass();
        this.mimeType = MimeTypeUtil.normalize(mimeType);
        this.initData = initData;
    }

    public DrmSchemeData(Parcel in) {
        // Java evaluates arguments left to right, so the most significant long is read first,
        // matching writeToParcel; the fields that follow are read in the same order they are
        // written.
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.licenseUrl = in.readString();
        String type = in.readString();
        String info = DeviceInfo.summary;
        this.mimeType = type;
        this.initData = in.createByteArray();
    }

    public final boolean matchesUuid(UUID uuid) {
        // An entry whose uuid is DrmUuids.anyScheme matches any argument without reading it;
        // otherwise a null argument throws NullPointerException.
        return DrmUuids.anyScheme.equals(this.uuid) || uuid.equals(this.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The type test comes first, so a null argument returns false.
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmSchemeData other = (DrmSchemeData) obj;
        return Objects.equals(this.licenseUrl, other.licenseUrl) && Objects.equals(this.mimeType, other.mimeType) && Objects.equals(this.uuid, other.uuid) && Arrays.equals(this.initData, other.initData);
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        if (i == 0) {
            int base = this.uuid.hashCode() * 31;
            int combined = HashUtil.combine((base + (this.licenseUrl == null ? 0 : this.licenseUrl.hashCode())) * 31, 31, this.mimeType);
            return this.cachedHashCode = Arrays.hashCode(this.initData) + combined;
        }
        return i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the Parcel constructor: UUID high then low bits, license URL,
        // MIME type, init data.
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseUrl);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.initData);
    }
}
