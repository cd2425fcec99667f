// Stand-in for media3's analytics event of a renderer change: its index, track type and whether it is on.
package unnamed;

public record RendererEvent(EventTimestamp eventTime, int rendererIndex, byte trackType, boolean enabled) {
}
