// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its raw name d41.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class d41 extends Lambda<Object> {
    public d41(int arity) {
        super(arity);
    }
}
