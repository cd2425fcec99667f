/*
 * Implements SpanHandler without declaring any methods of its own.
 */
package unnamed;

public final class NoOpHandler implements SpanHandler {
    public NoOpHandler() {}
}
