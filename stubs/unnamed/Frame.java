// Stand-in for the library's Frame type; the files only name it.
package unnamed;

public class Frame {
}
