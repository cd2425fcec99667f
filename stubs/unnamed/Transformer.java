// Stand-in for Guava's Function: Java's Function under the files' name.
package unnamed;

import java.util.function.Function;

public interface Transformer extends Function<Object, Object> {
}
