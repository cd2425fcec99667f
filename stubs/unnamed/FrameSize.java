// Stand-in for media3's VideoSize: width and height, compared by value; UNKNOWN is 0 x 0.
package unnamed;

public record FrameSize(int width, int height) {
    public static final FrameSize UNKNOWN = new FrameSize(0, 0);
}
