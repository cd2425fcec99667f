// Stand-in for the library's error helpers under another name: the one holder is Errors.
package unnamed;

public final class Failures extends Errors {
}
