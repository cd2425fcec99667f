/*
 * Single-method contract that merges two values into one result.
 */
package unnamed;

public interface Combiner {

    Object combine(Object first, Object second);
}
