// Stand-in for the library's ResultFrame type; the files only name it.
package unnamed;

public class ResultFrame {
}
