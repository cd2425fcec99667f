// Stand-in for the library's MediaTimeline type; the files only name it.
package unnamed;

public class MediaTimeline {
}
