// Stand-in for media3's VideoFrameMetadataListener under a third name (FrameCallback).
package unnamed;

public interface FrameMetadataForwarder extends FrameMetadataListener {
}
