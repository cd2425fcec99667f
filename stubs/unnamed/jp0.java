// Stand-in for Kotlin's function reference base under its raw name jp0.
package unnamed;

public abstract class jp0 extends FunctionReferenceBase {
    public jp0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
