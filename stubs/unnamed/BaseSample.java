// Stand-in for the library's BaseSample type; the files only name it.
package unnamed;

public class BaseSample {
}
