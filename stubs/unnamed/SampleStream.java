// Stand-in for media3's SampleStream; the files only name it.
package unnamed;

public interface SampleStream {
}
