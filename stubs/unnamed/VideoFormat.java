// Stand-in for media3's Format: the fields the files read, from a builder (-1 is unset).
package unnamed;

public class VideoFormat {
    public final int width;
    public final int height;
    public final float frameRate;
    public final String language;
    public final String label;
    public final int roleFlags;

    public VideoFormat(FormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.language = builder.language;
        this.label = builder.label;
        this.roleFlags = builder.roleFlags;
    }
}
