// Stand-in for OkHttp's Request.Builder under the files' name RequestBuilder (kind 6: a new builder).
package unnamed;

import okhttp3.Request;

public final class RequestBuilder extends Request.Builder {
    public RequestBuilder(byte kind) {
        super();
    }
}
