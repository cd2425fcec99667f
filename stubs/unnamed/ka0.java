// Stand-in for the library's ka0 type; the files only name it.
package unnamed;

public class ka0 {
}
