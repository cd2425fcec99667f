// Stand-in for Compose runtime's Pending: the key infos of a group's children.
package unnamed;

import java.util.ArrayList;

public final class EntryList {
    public final ArrayList entries = new ArrayList();
}
