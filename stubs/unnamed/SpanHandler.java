// Stand-in for the library's span handler interface that NoOpHandler implements.
package unnamed;

public interface SpanHandler {
}
