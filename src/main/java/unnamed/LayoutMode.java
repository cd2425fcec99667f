package unnamed;

/**
 * What the stream list shows, one chip each: the three playlist servers (their playlist URL and
 * provider name), the favourites, and the channels of the API.
 */
public enum LayoutMode {
    SERVER_1(PlaylistSource.SERVER_1),
    SERVER_2(PlaylistSource.SERVER_2),
    SERVER_3(PlaylistSource.SERVER_3),
    FAVORITES("Daftar Favorit"),
    API("Server Utama");

    public final String label;
    /** The playlist to load, or null where the list comes from elsewhere. */
    public final String sourceUrl;
    /** The provider name that the playlist's channels carry. */
    public final String sourceKey;

    LayoutMode(PlaylistSource source) {
        this.label = source.label;
        this.sourceUrl = source.url;
        // The provider key is the server's label, so a server's channels are matched by the same
        // text its chip shows.
        this.sourceKey = source.label;
    }

    /**
     * For modes that load no playlist, so both the URL and the provider key are null.
     */
    LayoutMode(String label) {
        this.label = label;
        this.sourceUrl = null;
        this.sourceKey = null;
    }

}
