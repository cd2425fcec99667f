// Stand-in for the library's SampleBuffer type; the files only name it.
package unnamed;

public class SampleBuffer {
}
