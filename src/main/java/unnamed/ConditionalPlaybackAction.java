package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalPlaybackAction extends Lambda implements Function1 {
   public final Function0 action;
   public final boolean flag;
   public final s7 handler;
   public final rk callback;

   public ConditionalPlaybackAction(Function0 action, boolean flag, s7 handler, rk callback) {
      super(1);
      this.action = action;
      this.flag = flag;
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
	   e51 playback = (e51) arg;
	   playback.a();

	   jp dispatcher = playback.k;
       if ((Boolean) this.action.invoke()) {
          if (this.flag) {
             long savedPosition = dispatcher.S();
             tc session = dispatcher.l;
             // Saves the transform so the finally block restores it even if drawing throws.
             long savedTimestamp = session.D();
             session.u().l();

             try {
                // Mirror horizontally before drawing.
                ((y2) session.l).D(-1.0F, 1.0F, savedPosition);
                ib0.G(playback, this.handler, this.callback);
             } finally {
           	  qj0.u(session, savedTimestamp);
             }

          } else {
        	  ib0.G(playback, this.handler, this.callback);
          }
       }

       return Unit.INSTANCE;
   }
}
