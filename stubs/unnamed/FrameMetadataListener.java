// Stand-in for media3's VideoFrameMetadataListener under the forwarding listener's name (FrameCallback).
package unnamed;

public interface FrameMetadataListener extends FrameCallback {
}
