// Stand-in for the Compose UI paint of a drawn path under its raw name rk (see DrawStyle).
package unnamed;

public class rk extends DrawStyle {
}
