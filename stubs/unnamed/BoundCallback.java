// Stand-in for the library's one-argument lambdas of two captured values, one body a kind: 2 drops a cancelled bring-into-view request, 11 scrolls by each drag delta; DispatchingFunction's BoundCallback is MultiActionFunction, whose kinds (10: the recomposer's end) it runs.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BoundCallback implements Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;
    private final MultiActionFunction action;

    public BoundCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.action = kind == 2 || kind == 11 ? null : new MultiActionFunction(first, second, kind);
    }

    /** A MultiActionFunction under this name. */
    public BoundCallback(MultiActionFunction action) {
        this.first = action.first;
        this.second = action.second;
        this.kind = action.type;
        this.action = action;
    }

    /** invoke under the name that draw bodies call it. */
    public void register(Object value) {
        invoke(value);
    }

    @Override
    public Unit invoke(Object value) {
        if (action != null) {
            return (Unit) action.invoke(value);
        } else if (kind == 2) {
            // The cancelled request (second) leaves its queue (first).
            MutableVector requests = ((BringIntoViewRequestQueue) first).requests;
            for (int i = 0; i < requests.size; i++) {
                if (requests.content[i] == second) {
                    requests.removeAt(i);
                    break;
                }
            }
            return Unit.INSTANCE;
        } else if (kind == 11) {
            // A nested scroll scope (first) scrolls by each delta from the source (second).
            ((NestedScrollScope) first).scrollBy((Float) value, second);
        }
        return Unit.INSTANCE;
    }
}
