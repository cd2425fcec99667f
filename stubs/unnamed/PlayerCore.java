// Stand-in for media3's ExoPlayerImpl as the files reach it: its analytics sink and its renderers.
package unnamed;

public class PlayerCore {
    public final PlayerEventSink events;
    public final RendererSlot[] renderers;

    public PlayerCore(PlayerEventSink events, RendererSlot[] renderers) {
        this.events = events;
        this.renderers = renderers;
    }
}
