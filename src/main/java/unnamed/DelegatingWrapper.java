package unnamed;

import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's HLS playlist parser, made by its parser factory (MultiKindDelegate kind 5): the
 * playlist's text goes through MultiKindDelegate.filterVariantPlaylist before the library's parser
 * reads it. Kind 0 reads media playlists against their multivariant playlist, kind 1 the
 * multivariant playlist; both rewrite.
 */
public final class DelegatingWrapper implements Wrapper {
    public final MultiKindDelegate factory;
    public final ConfiguredContext parser;
    public final byte kind;

    public DelegatingWrapper(MultiKindDelegate factory, ConfiguredContext parser, byte kind) {
        this.factory = factory;
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public Object parse(Uri uri, InputStream in) throws IOException {
        // The whole playlist is read into memory and filtered as text before the library sees it.
        // kind changes nothing here.
        String text = MultiKindDelegate.filterVariantPlaylist(MultiKindDelegate.readText(in));
        // The filtered text is encoded again as UTF-8, the encoding that HLS playlists use.
        return parser.parse(uri, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }
}
