// Stand-in for media3's ParserException: malformed or unsupported media.
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }

    public static ParserException create(String message) {
        return new ParserException(message);
    }
}
