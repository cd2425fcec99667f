// Stand-in for Compose runtime's Updater.set: sets a value on the current node when it is new or changed.
package unnamed;

import java.util.Objects;

public final class NodeUpdater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
