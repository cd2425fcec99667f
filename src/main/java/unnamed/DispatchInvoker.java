/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * Composer. The constructor used fixes kind. The StreamPlayer constructor sets 1, and invoke then
 * routes to Helpers.install. The Shape constructor sets 0, and invoke then routes to
 * NodeUtils.apply. The fields are declared loosely and cast back in each branch, so a field's real
 * type depends on kind.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchInvoker implements IconContent {

    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final byte kind;
    public final Object owner;
    public final Object target;
    public final Object source;
    public final Object node;
    public final Object handler;
    public final Callback callback;
    public final Action factory;
    public final ThemeData spec;
    public final boolean enabled;
    public final int flags;
    /**
     * Narrowed to short, so only the low 16 bits of the int passed in are kept; for example
     * 0x10003 is stored as 3.
     */
    public final short mask;

    public DispatchInvoker(StreamPlayer owner, StreamInfo target, Action factory, Action source, ThemeData spec, boolean enabled, Action node, Action handler, Action callback, int flags, int mask) {
        this.kind = 1;
        this.owner = owner;
        this.target = target;
        this.factory = factory;
        this.source = source;
        this.spec = spec;
        this.enabled = enabled;
        this.node = node;
        this.handler = handler;
        this.callback = callback;
        this.flags = flags;
        this.mask = (short)mask;
    }

    public DispatchInvoker(Action factory, ThemeData spec, boolean enabled, Shape owner, Spec target, Handle source, Bundle node, Scope handler, Target callback, int flags, int mask) {
        this.kind = 0;
        this.factory = factory;
        this.spec = spec;
        this.enabled = enabled;
        this.owner = owner;
        this.target = target;
        this.source = source;
        this.node = node;
        this.handler = handler;
        this.callback = callback;
        this.flags = flags;
        this.mask = (short)mask;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        byte kind = this.kind;
        int flags0 = this.flags;
        Callback callback = this.callback;
        Object handler = this.handler;
        Object node = this.node;
        Object source = this.source;
        Object target = this.target;
        Object owner = this.owner;
        // Any value other than 0 takes the default branch, though the constructors only ever store
        // 0 or 1.
        switch(kind) {
            case 0: {
                Shape shape = (Shape)owner;
                Spec specValue = (Spec)target;
                Handle handle = (Handle)source;
                Bundle bundle = (Bundle)node;
                Scope scope = (Scope)handler;
                Target targetValue = (Target)callback;
                Composer composer = (Composer)value;
                ((Integer)flags).getClass();
                // The low bit of the stored flags is forced on before normalizing. The Integer
                // argument is only null-checked through getClass and does not feed into this
                // value.
                int changed = Bits.normalize(flags0 | 1);
                // Arguments go in the order the Shape constructor received them, with the composer
                // and computed bits placed just before mask.
                NodeUtils.apply(this.factory, this.spec, this.enabled, shape, specValue, handle, bundle, scope, targetValue, composer, changed, this.mask);
                return Unit.INSTANCE;
            }
            default: {
                StreamPlayer player = (StreamPlayer)owner;
                StreamInfo streamInfo = (StreamInfo)target;
                Action sourceAction = (Action)source;
                Action nodeAction = (Action)node;
                Action handlerAction = (Action)handler;
                Action callbackAction = (Action)callback;
                Composer composer = (Composer)value;
                ((Integer)flags).getClass();
                int changed = Bits.normalize(flags0 | 1);
                // Same pattern for the StreamPlayer form; each cast assumes the object was built
                // by the kind 1 constructor.
                Helpers.install(player, streamInfo, this.factory, sourceAction, this.spec, this.enabled, nodeAction, handlerAction, callbackAction, composer, changed, this.mask);
                return Unit.INSTANCE;
            }
        }
    }
}
