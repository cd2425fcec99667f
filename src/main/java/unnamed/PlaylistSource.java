package unnamed;

import java.util.List;

/**
 * The playlist servers that settings offer: the label that the screen shows and the URL of the
 * playlist that loading fetches.
 */
public enum PlaylistSource {
    SERVER_1("Server 1", "https://playlist.streamapp.example/server1.m3u"),
    SERVER_2("Server 2", "https://playlist.streamapp.example/server2.m3u"),
    SERVER_3("Server 3", "https://playlist.streamapp.example/server3.m3u");

    /** The sources in declaration order. */
    public static final List<PlaylistSource> entries = List.of(values());

    public final String label;
    public final String url;

    PlaylistSource(String label, String url) {
        // The label is also the provider key that LayoutMode gives the server's channels.
        this.label = label;
        this.url = url;
    }
}
