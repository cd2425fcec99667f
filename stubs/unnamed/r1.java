// Stand-in for the library's node base class (raw name r1) that EmptyNode extends.
package unnamed;

public class r1 {
}
