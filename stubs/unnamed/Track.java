// Stand-in for the library's Track type; the files only name it.
package unnamed;

public class Track {
}
