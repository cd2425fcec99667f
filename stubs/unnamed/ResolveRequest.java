// Stand-in for the library's ResolveRequest type; the files only name it.
package unnamed;

public class ResolveRequest {
}
