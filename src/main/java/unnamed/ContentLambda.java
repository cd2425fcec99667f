package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the content of a card (a ColumnScope body: scope, composer, changed), the model's own. */
public final class ContentLambda implements Function3 {
    public final CardModel model;
    public final Context context;
    public final byte kind;

    public ContentLambda(CardModel model, Context context, byte kind) {
        this.model = model;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // scope and changed are not passed on. The model composes with the composer alone.
        model.content(context, (Composer) composer);
        return Unit.INSTANCE;
    }
}
