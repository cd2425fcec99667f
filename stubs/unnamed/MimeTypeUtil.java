// Stand-in for media3's MimeTypes.normalizeMimeType: lower case, with the old audio aliases mapped to one name.
package unnamed;

import java.util.Locale;

public final class MimeTypeUtil {
    public static String normalize(String mimeType) {
        String lower = mimeType.toLowerCase(Locale.ROOT);
        return switch (lower) {
            case "audio/x-flac" -> "audio/flac";
            case "audio/mp3" -> "audio/mpeg";
            case "audio/x-wav" -> "audio/wav";
            default -> lower;
        };
    }
}
