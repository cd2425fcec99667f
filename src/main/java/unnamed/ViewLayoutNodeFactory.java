/*
 * Captures a context, a view factory, the parent composition context, a saveable state registry, a
 * composite key hash and a view. When invoked, it hands all six to a new ViewFactoryHolder and
 * returns that holder's layout node.
 */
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
    public final Function1 factory;
    public final CompositionContext parentContext;
    public final SaveableStateRegistry saveStateRegistry;
    /**
     * Passed to ViewFactoryHolder unchanged, together with the other captured values, on every
     * call.
     */
    public final int compositeKeyHash;
    /**
     * Stored as a plain View; invoke casts it to AndroidOwner only when a node is built.
     */
    public final View view;

    public ViewLayoutNodeFactory(final Context context, final Function1 factory, final CompositionContext parentContext, final SaveableStateRegistry saveStateRegistry, final int compositeKeyHash, final View view) {
        super();
        this.context = context;
        this.factory = factory;
        this.parentContext = parentContext;
        this.saveStateRegistry = saveStateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The view must be an owner, or the cast throws.
        return new ViewFactoryHolder(this.context, this.factory, this.parentContext, this.saveStateRegistry, this.compositeKeyHash, (AndroidOwner) this.view).getLayoutNode();
    }
}
