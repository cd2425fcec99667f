/*
 * Deferred task that reports a renderer's enabled flag to the player's event sink. When run, it
 * reads the renderer's kind, creates an event time and dispatches a RendererEvent under code 1033.
 */
package unnamed;

public final class PlaybackEventTask implements Runnable {
    public final PlayerCore player;
    public final int rendererIndex;
    public final boolean enabled;

    public PlaybackEventTask(PlayerCore player, int rendererIndex, boolean enabled) {
        this.player = player;
        this.rendererIndex = rendererIndex;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        PlayerCore player = this.player;
        PlayerEventSink events = player.events;
        RendererSlot[] renderers = player.renderers;
        int rendererIndex = this.rendererIndex;
        // rendererIndex must lie within player.renderers, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        byte kind = renderers[rendererIndex].renderer.kind;
        EventTimestamp eventTime = events.createEventTime();
        events.dispatch(eventTime, 1033, new RendererEvent(eventTime, rendererIndex, kind, enabled));
    }
}
