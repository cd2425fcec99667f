// Stand-in for the library's NodeList type; the files only name it.
package unnamed;

public class NodeList {
}
