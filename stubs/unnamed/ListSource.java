// Stand-in for a source of items whose list another source may merge in front of its own.
package unnamed;

import java.util.List;

public interface ListSource {
    List getMergedList(Integer count);

    boolean isReady();
}
