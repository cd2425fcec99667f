// Stand-in for the video sink listener that a renderer sets (media3's VideoSink.Listener, under the renderer's name).
package unnamed;

public interface RendererListener extends SinkListener {
}
