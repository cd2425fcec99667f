// Stand-in for the library's InputFormat type; the files only name it.
package unnamed;

public class InputFormat {
}
