// Stand-in for Compose UI's Path under its raw name s7 (see ShapePath).
package unnamed;

public class s7 extends ShapePath {
}
