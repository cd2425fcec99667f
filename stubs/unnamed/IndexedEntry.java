// Stand-in for Compose runtime's KeyInfo: a group's key (index) and its object key (key, may be null).
package unnamed;

public final class IndexedEntry {
    public int index;
    public Object key;
}
