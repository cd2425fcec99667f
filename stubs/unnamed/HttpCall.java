// Stand-in for OkHttp's Call under the files' name HttpCall: one request on a client.
package unnamed;

import java.io.IOException;
import okhttp3.Call;

public final class HttpCall {
    public final Call call;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.call = client.newCall(request.request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
