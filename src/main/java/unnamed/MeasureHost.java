/*
 * Measuring contract whose measureWith default forwards to measureInternal, passing null for the
 * extra consumer.
 */
package unnamed;

import java.util.Map;

public interface MeasureHost extends IntrinsicScope {

    default LayoutResult measureWith(int width, int height, Map layout, FloatConsumer placement) {
        return this.measureInternal(width, height, layout, null, placement);
    }

    LayoutResult measureInternal(int width, int height, Map layout, FloatConsumer extra, FloatConsumer placement);
}
