/*
 * Text style that, on every draw-state update, applies a fixed alpha to the paint and sets the
 * shader read from a derived value built over this span. shaderState starts with a fixed packed
 * size.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {

    public final DerivedValue shaderProvider;
    public final MutableState shaderState;
    public final float alpha;
    public final GradientBrush brush;

    public GradientTextSpan(GradientBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.shaderState = StateFactory.mutableOf(new PackedSize(9205357640488583168L));
        this.shaderProvider = DerivedStates.derivedOf(new SpanLambdas(this, (byte)26));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader is replaced.
        PaintUtils.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shaderProvider.getValue());
    }
}
