// Stand-in for the library's FormatHolder type; the files only name it.
package unnamed;

public class FormatHolder {
}
