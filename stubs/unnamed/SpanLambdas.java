// Stand-in for Compose UI text's merged lambdas, one body a kind: 26 is a gradient span's shader.
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SpanLambdas extends Lambda<Object> implements Action {
    public final Object target;
    public final byte kind;

    public SpanLambdas(Object target, byte kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 26) {
            throw new IllegalStateException("No span lambda of kind " + kind);
        }
        // The brush's shader for the span's size; none while the size is unspecified or empty.
        GradientTextSpan span = (GradientTextSpan) target;
        PackedSize size = (PackedSize) span.shaderState.getValue();
        return size.isUnspecifiedOrEmpty() ? null : span.brush.createShader(size.packed);
    }
}
