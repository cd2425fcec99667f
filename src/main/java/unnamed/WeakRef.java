/*
 * Raw WeakReference subclass that adds nothing beyond holding its referent weakly.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
    public WeakRef(Object referent){
        super(referent);
    }
}
