// Stand-in for the library's future base class; LoggerHolder names its logger after it.
package unnamed;

public abstract class FutureBase {
}
