package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Supplier that creates a new layout node each time it is invoked.
 */
public final class ViewLayoutNodeFactory implements Function0
{
    public final Context context;
    public final Function1 consumer;
    public final op0 policy;
    public final ja2 style;
    public final int depth;
    public final View view;

    public ViewLayoutNodeFactory(final Context context, final Function1 consumer, final op0 policy, final ja2 style, final int depth, final View view) {
        super();
        this.context = context;
        this.consumer = consumer;
        this.policy = policy;
        this.style = style;
        this.depth = depth;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The view must be a cu1, or the cast throws.
        return new n03(this.context, this.consumer, this.policy, this.style, this.depth, (cu1) this.view).getLayoutNode();
    }
}
