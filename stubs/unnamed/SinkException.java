// Stand-in for media3's VideoSink.VideoSinkException: a failure with the format in use.
package unnamed;

public final class SinkException extends Exception {
    public final VideoFormat format;

    public SinkException(Throwable cause, VideoFormat format) {
        super(cause);
        this.format = format;
    }
}
