/*
 * Draws a path with a style onto a canvas scope, but only when the supplied function returns true.
 * When the flag is set, the path is mirrored horizontally about the centre of the draw area.
 * invoke calls begin on the scope before it checks the condition. The mirrored branch saves the
 * canvas first and always reaches restoreState, even if drawing throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalPlaybackAction extends Lambda implements Function1 {
   public final Function0 action;
   public final boolean flag;
   public final ShapePath path;
   public final DrawStyle style;

   public ConditionalPlaybackAction(Function0 action, boolean flag, ShapePath path, DrawStyle style) {
      super(1);
      this.action = action;
      this.flag = flag;
      this.path = path;
      this.style = style;
   }

   @Override
   public final Object invoke(Object arg) {
	   CanvasScope scope = (CanvasScope) arg;
	   scope.begin();

	   CanvasDrawScope drawScope = scope.drawState;
       // The condition is evaluated on every invocation, so successive draws can differ, and a
       // result that is not a Boolean throws ClassCastException.
       if ((Boolean) this.action.invoke()) {
          if (this.flag) {
             // Scaling by (-1, 1) about the centre sends a point at centre.x + d to centre.x - d
             // and leaves y unchanged.
             long center = drawScope.getCenter();
             DrawingContext context = drawScope.drawContext;
             // The size read here is handed back to restoreState together with the context in the
             // finally block.
             long savedSize = context.getSize();
             context.canvas().save();

             try {
                // Mirror horizontally before drawing.
                context.transform.scale(-1.0F, 1.0F, center);
                DrawScope.drawPath(scope, this.path, this.style);
             } finally {
           	  CanvasUtil.restoreState(context, savedSize);
             }

          } else {
        	  DrawScope.drawPath(scope, this.path, this.style);
          }
       }

       return Unit.INSTANCE;
   }
}
