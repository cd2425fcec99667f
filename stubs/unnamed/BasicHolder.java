// Stand-in for the library's small kind holders under another name: the one class is TaggedHolder.
package unnamed;

public final class BasicHolder extends TaggedHolder {
    public BasicHolder(byte kind) {
        super(kind);
    }
}
