package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Request headers of a source.
 */
public final class SourceType {
    /** No headers. */
    public static final Map<String, String> DEFAULT = Collections.emptyMap();
}
