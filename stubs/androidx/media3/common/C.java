// Stand-in for media3's C: the DRM scheme UUIDs and the end-of-input result.
package androidx.media3.common;

import java.util.UUID;

public final class C {
    public static final int RESULT_END_OF_INPUT = -1;
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
}
