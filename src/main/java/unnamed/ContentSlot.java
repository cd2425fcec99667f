/*
 * A composable lambda that takes a Composer and a change mask. When the composer says to run, it
 * provides the stored content through CompositionLocals.LOCAL_CONTENT. Inside that provider it
 * composes a ContentSlotBody built from the duration, enabled flag, theme and shape; otherwise it
 * skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentSlot extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ComposeContent content;
    public final long durationMs;
    public final boolean enabled;
    public final ThemeData theme;
    public final ShapeData shape;

    public ContentSlot(ComposeContent composeContent, long j, boolean z, ThemeData themeData, ShapeData shapeData) {
        super(2);
        this.content = composeContent;
        this.durationMs = j;
        this.enabled = z;
        this.theme = themeData;
        this.shape = shapeData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int intValue = ((Number) obj2).intValue();
        composer = (Composer) obj;
        // The low bit of the mask is passed on, and the second argument is false only when the low
        // two bits equal 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ProviderType provided = CompositionLocals.LOCAL_CONTENT.provides(this.content);
            ContentSlotBody body = new ContentSlotBody(this.durationMs, this.enabled, this.theme, this.shape);
            Object lambda = ComposeUtils.composableLambda(1260045569, body, composer);
            LocalProvider.provide(provided, lambda, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
