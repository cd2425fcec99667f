// Stand-in for OkHttp's Request under the files' name HttpRequest: the request that a builder builds.
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request.Builder builder) {
        this.request = builder.build();
    }
}
