package unnamed;

import kotlin.Unit;

public final class ConditionalPlaybackAction extends d41 implements ko0 {
   public final io0 action;
   public final boolean flag;
   public final s7 handler;
   public final rk callback;

   public ConditionalPlaybackAction(io0 action, boolean flag, s7 handler, rk callback) {
      super(1);
      this.action = action;
      this.flag = flag;
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public final Object b(Object arg) {
	   e51 playback = (e51) arg;
	   playback.a();

	   jp dispatcher = playback.k;
       if ((Boolean) this.action.a()) {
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
