// Stand-in for a request for a ResourceSource's resources: its loader, source and context.
package unnamed;

public final class ResourceRequest {
    public final RequestLoader loader;
    public final ResourceSource source;
    public final RequestContext context;

    public ResourceRequest(RequestLoader loader, ResourceSource source, RequestContext context) {
        this.loader = loader;
        this.source = source;
        this.context = context;
    }
}
