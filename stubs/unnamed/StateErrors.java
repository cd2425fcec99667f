// Stand-in for the library's error helpers under another name: the one holder is Errors.
package unnamed;

public final class StateErrors extends Errors {
    public static void illegalState(Object state, String prefix) {
        unexpectedState(state, prefix);
    }
}
