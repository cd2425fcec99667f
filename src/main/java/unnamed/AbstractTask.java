/*
 * Abstract subclass of TaskBase that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractTask extends TaskBase {
}
