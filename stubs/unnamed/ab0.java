// Stand-in for the library's ab0 type; the files only name it.
package unnamed;

public class ab0 {
}
