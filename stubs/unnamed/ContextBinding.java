// Stand-in for media3's context-bound lambdas under the name ContextBinding (kind 1 is made eagerly with its context; nothing else is called).
package unnamed;

import android.content.Context;

public final class ContextBinding {
    public final Context context;
    public final byte kind;

    public ContextBinding(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
