/*
 * Builds one shared kind-14 MultiKindDelegate at class load; its delegate is created only when
 * FeatureCheck reports availability, otherwise null.
 */
package unnamed;

public final class DefaultConfigHolder {

    public static final MultiKindDelegate DEFAULT_CONFIG;

    static {
        MultiKindDelegate config = new MultiKindDelegate((byte) 14, false);
        config.delegate = FeatureCheck.isAvailable() ?
            config.createOrRunTask() :
            null;
        DEFAULT_CONFIG = config;
    }

}
