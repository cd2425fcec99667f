// Stand-in for the library's DecoderBuffer type; the files only name it.
package unnamed;

public class DecoderBuffer {
}
