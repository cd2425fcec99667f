package unnamed;

import java.io.IOException;

/**
 * Fetches playlists over the app's HTTP client.
 */
public final class PlaylistFetcher {
    public final HttpClient httpClient;

    public PlaylistFetcher(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /** The text at url; an unsuccessful answer is an IOException. */
    public String fetch(String url) throws IOException {
        RequestBuilder builder = new RequestBuilder((byte) 6);
        builder.url(url);
        try (HttpResponse response = new HttpCall(httpClient, new HttpRequest(builder)).execute()) {
            if (!response.response.isSuccessful()) {
                throw new IOException("HTTP " + response.response.code() + " for " + url);
            }
            return response.body.string();
        }
    }
}
