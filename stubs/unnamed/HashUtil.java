// Stand-in for the outlined hash steps (FormatUtils) under the name HashUtil.
package unnamed;

public final class HashUtil extends FormatUtils {
}
