// Stand-in for the library's Timeout type; the files only name it.
package unnamed;

public class Timeout {
}
