// Stand-in for the library's PendingMessage type; the files only name it.
package unnamed;

public class PendingMessage {
}
