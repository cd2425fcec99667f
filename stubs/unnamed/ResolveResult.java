// Stand-in for the library's ResolveResult type; the files only name it.
package unnamed;

public class ResolveResult {
}
