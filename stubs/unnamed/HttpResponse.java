// Stand-in for OkHttp's Response under the files' name HttpResponse, with its body as a field.
package unnamed;

import java.io.Closeable;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpResponse implements Closeable {
    public final Response response;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.body = response.body();
    }

    @Override
    public void close() {
        response.close();
    }
}
