// Stand-in for the library's base task type that AbstractTask extends.
package unnamed;

public abstract class TaskBase {
}
