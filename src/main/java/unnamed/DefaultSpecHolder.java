/*
 * Wraps BaseSpec.DEFAULT once, at class load, in a kind-0 SpecWrapper shared as a constant.
 */
package unnamed;

public abstract class DefaultSpecHolder {

    public static final SpecWrapper DEFAULT_SPEC;

    static {
        BaseSpec spec = BaseSpec.DEFAULT;

        DEFAULT_SPEC = new SpecWrapper(spec, (byte) 0);
    }

}
