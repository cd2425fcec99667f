/*
 * A source that loads a list by name and, by default, wraps itself with the default loader and a
 * context into a ResourceRequest.
 */
package unnamed;

import java.util.List;

public interface ResourceSource {
    List load(String name);

    default ResourceRequest toRequest(RequestContext context) {
        RequestLoader loader = RequestLoader.DEFAULT;
        return new ResourceRequest(loader, this, context);
    }

    DefaultResourceSource defaultInstance = new DefaultResourceSource();
}
