// Stand-in for media3's ExoPlaybackException under the renderer's name (PlaybackException).
package unnamed;

public class RendererException extends PlaybackException {
}
