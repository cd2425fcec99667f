/*
 * Three priority modes: IGNORE, RESPECT_PERFORMANCE and RESPECT_ALL.
 */
package unnamed;

public enum PriorityMode {

    IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL;
}
