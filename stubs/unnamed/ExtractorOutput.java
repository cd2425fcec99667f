// Stand-in for media3's ExtractorOutput, to which an extractor's readers give their tracks.
package unnamed;

public interface ExtractorOutput {
}
