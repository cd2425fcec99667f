// Stand-in for OkHttp's OkHttpClient under the files' name HttpClient.
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
