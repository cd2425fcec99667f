// Stand-in for the context that a ResourceRequest is made in.
package unnamed;

public interface RequestContext {
}
