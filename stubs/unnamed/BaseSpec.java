// Stand-in for the library's animation spec type with its shared default.
package unnamed;

public class BaseSpec {
    public static final BaseSpec DEFAULT = new BaseSpec();
}
