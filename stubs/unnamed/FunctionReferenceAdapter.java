// Stand-in for Kotlin's AdaptedFunctionReference (a bound reference adapted to another function type) under the name FunctionReferenceAdapter.
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public class FunctionReferenceAdapter extends AdaptedFunctionReference {
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
