// Stand-in for an element that a collection's toString appends (androidx.collection), under the name ListEntry.
package unnamed;

public interface ListEntry {
}
