// Stand-in for Coil's NullRequestDataException: a request whose data is null.
package unnamed;

public final class NullRequestDataException extends RuntimeException {
}
