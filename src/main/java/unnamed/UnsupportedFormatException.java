package unnamed;

/**
 * Thrown when a media format is not supported.
 */
public final class UnsupportedFormatException extends Exception {

    /**
     * @param inputFormat The unsupported format.
     */
    public UnsupportedFormatException(String message, InputFormat inputFormat) {
        // Message is the given text, one space, then the format's string form.
        super(new StringBuilder(message).append(" ").append(inputFormat).toString());
    }

    public UnsupportedFormatException(InputFormat inputFormat) {
        // Uses a fixed message prefix.
        this("Unhandled input format:", inputFormat);
    }
}
