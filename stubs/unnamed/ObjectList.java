// Stand-in for the library's small kind holders under another name: the one class is TaggedHolder.
package unnamed;

public final class ObjectList extends TaggedHolder {
    public ObjectList(byte kind) {
        super(kind);
    }
}
