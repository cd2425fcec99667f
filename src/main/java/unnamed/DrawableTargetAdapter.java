/*
 * Feeds drawables into an ImageStateHolder. setDrawable turns a non-null drawable into a painter
 * through toPainter and posts a PainterState, which holds a null painter when the drawable is
 * null. collect emits every value of the holder's stateFlow, wrapped as a kind-0 SourceWrapper,
 * into the given collector.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTargetAdapter implements DrawableTarget, CollectSource {
    public final ImageStateHolder sink;

    public DrawableTargetAdapter(ImageStateHolder sink) {
        this.sink = sink;
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        ImageStateHolder sink = this.sink;
        ImagePainter coilDrawable = null;
        if (drawable != null) {
            coilDrawable = sink.toPainter(drawable);
        }
        sink.updateState(new PainterState(coilDrawable));
    }

    @Override
    public final Object collect(ValueCollector collector) {
        ImageStateHolder sink = this.sink;
        SourceWrapper wrapper = new SourceWrapper(sink.stateFlow, (byte) 0);
        return ComposeUtils.emitAll(wrapper, collector);
    }
}
