// Stand-in for the library's platform helpers (Platform) under the name DeviceInfo.
package unnamed;

public abstract class DeviceInfo extends Platform {
    public static final String summary = description;
}
