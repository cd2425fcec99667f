package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches playlists over the app's HTTP client.
 */
public final class PlaylistFetcher {
    public final OkHttpClient httpClient;

    public PlaylistFetcher(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /** The text at url; an unsuccessful answer is an IOException. */
    public String fetch(String url) throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // try-with-resources closes the response, and with it the body, on both the return and the
        // throw.
        try (Response response = httpClient.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // string() reads the whole body into memory as one String.
            return response.body().string();
        }
    }
}
