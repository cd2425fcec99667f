// Stand-in for the library's TimelinePoints type; the files only name it.
package unnamed;

public class TimelinePoints {
}
