// Stand-in for the library's item type that the checking consumers receive.
package unnamed;

public class Item {
}
