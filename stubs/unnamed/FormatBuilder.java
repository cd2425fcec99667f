// Stand-in for media3's Format.Builder: the values a format is built from, -1 (or null) where unset.
package unnamed;

public class FormatBuilder {
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public String language;
    public String label;
    public int roleFlags;
}
