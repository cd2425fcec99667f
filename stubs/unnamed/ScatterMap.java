// Stand-in for AndroidX collection's MutableScatterMap: a hash map.
package unnamed;

import java.util.HashMap;

public class ScatterMap extends HashMap<Object, Object> {
}
