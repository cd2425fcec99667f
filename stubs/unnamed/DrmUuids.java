// Stand-in for media3's DRM scheme UUIDs: anyScheme (the nil UUID) stands for every scheme.
package unnamed;

import java.util.UUID;

public final class DrmUuids {
    public static final UUID anyScheme = new UUID(0L, 0L);
}
