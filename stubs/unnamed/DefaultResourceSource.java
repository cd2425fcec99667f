// Stand-in for the default ResourceSource: the resources of that name on the class path.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;

public final class DefaultResourceSource implements ResourceSource {
    @Override
    public List load(String name) {
        try {
            return Collections.list(DefaultResourceSource.class.getClassLoader().getResources(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
