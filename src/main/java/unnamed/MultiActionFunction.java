package unnamed;

import kotlin.Unit;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-argument function whose behaviour is chosen by type, using the two captured objects first
 * and second.
 */
public final class MultiActionFunction implements Function1 {
	public final byte type;
	public final Object first;
	public final Object second;

   /**
    * Convenience constructor for case 12; source is not stored.
    */
   public MultiActionFunction(kq2 source, State scale, MutableState size) {
	  this.type = 12;
	  this.first = scale;
	  this.second = size;
   }

   public MultiActionFunction(Object first, Object second, byte type) {
	  this.type = type;
	  this.first = first;
	  this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      RegistrationDisposer result = null;
      switch (type) {
      case 0: {
         g91 owner = (g91) this.first;
         a9 state = (a9) this.second;
         CoroutineScope scope = (CoroutineScope) value;
         // A new f01 is built on each call, wrapping state in a fresh x8.
         return new f01(owner, new x8(state, (byte) 0));
      }
      case 1: {
         w02 popup = (w02) this.first;
         a12 provider = (a12) this.second;
         h90 scope = (h90) value;
         // The position provider is set before r is called.
         popup.setPositionProvider(provider);
         popup.r();
         return new i9((byte) 0);
      }
      case 2: {
         c51 target = (c51) this.first;
         ck1 other = (ck1) this.second;
         target.e0(((ck1) value).d(other));
         return Unit.INSTANCE;
      }
      case 3: {
         ci holder = (ci) this.first;
         jv callback = (jv) this.second;
         h90 scope = (h90) value;
         x3 dispatcher = holder.a;
         // Registers directly when a dispatcher is present; otherwise goes through the owner.
         if (dispatcher != null) {
            x3.t(dispatcher, callback.b);
         } else {
            jr1 owner = holder.b;
            if (owner == null) {
               // Neither dispatcher nor owner is set; this is reported and null is returned.
               Errors.illegalState("Unreachable");
               return result;
            }
            bi handler = callback.a;
            fr1 cancelAction = new fr1(handler, null);
            er1 registration = new er1(handler, cancelAction);
            // The registration is added to the handler's list before being attached to the owner.
            handler.a.add(registration);
            x3.t(owner.a(), registration);
         }
         result = new RegistrationDisposer(holder, callback, (byte) 0);
         return result;
      }
      case 4: {
         fx1 target = (fx1) this.first;
         tk source = (tk) this.second;
         ex1.m((ex1) value, target, source.y);
         return Unit.INSTANCE;
      }
      case 5: {
         yr0 owner = (yr0) this.first;
         Runnable callback = (Runnable) this.second;
         Throwable error = (Throwable) value;
         owner.m.removeCallbacks(callback);
         return Unit.INSTANCE;
      }
      case 6: {
         StreamPlayer player = (StreamPlayer) this.first;
         MutableState visible = (MutableState) this.second;
         QualityOption option = (QualityOption) value;
         // When option.auto is set, quality 0 is selected instead of option.sourceIndex; the picker is hidden
         // in both cases.
         if (option.auto) {
            player.selectQuality(0);
         } else {
            player.selectQuality(option.sourceIndex);
         }
         visible.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      case 7: {
         wl1 owner = (wl1) this.first;
         if2 handler = (if2) this.second;
         owner.c.add(new tl1(value, handler));
         return Unit.INSTANCE;
      }
      case 8: {
         x3 dispatcher = (x3) this.first;
         s02 handler = (s02) this.second;
         MotionEvent motionEvent = (MotionEvent) value;
         // Action 0 is ACTION_DOWN; only then does the handler's result decide whether later
         // events are dispatched.
         if (motionEvent.getActionMasked() == 0) {
            dispatcher.m = ((Boolean) ((ma) handler.c()).invoke(motionEvent)).booleanValue() ? r02.Dispatching : r02.NotDispatching;
         } else {
            ((ma) handler.c()).invoke(motionEvent);
         }
         return Unit.INSTANCE;
      }
      case 9: {
         ow owner = (ow) this.first;
         tm1 listener = (tm1) this.second;
         owner.y(value);
         if (listener != null) {
            listener.a(value);
         }
         return Unit.INSTANCE;
      }
      case 10: {
         c52 recomposer = (c52) this.first;
         Throwable cause = (Throwable) this.second;
         Throwable error = (Throwable) value;
         // Holds the recomposer lock so the error and the ShutDown state change together.
         synchronized (recomposer.c) {
            if (cause != null) {
               if (error != null) {
                  // Cancellation is not added as a suppressed error to the cause.
                  if (error instanceof CancellationException) {
                     error = null;
                  }
                  if (error != null) {
                     p53.j(cause, error);
                  }
               }
            } else {
               cause = null;
            }
            recomposer.closeCause = cause;
            cl2 stateFlow = recomposer.u;
            y42 shutDown = y42.ShutDown;
            // Publishes ShutDown after the error is stored, so readers see the cause first.
            stateFlow.i(null, shutDown);
         }
         return Unit.INSTANCE;
      }
      case 11: {
         fx1 target = (fx1) this.first;
         yg2 source = (yg2) this.second;
         ex1.m((ex1) value, target, source.R);
         return Unit.INSTANCE;
      }
      case 12: {
         State scale = (State) this.first;
         MutableState size = (MutableState) this.second;
         jh2 input = (jh2) value;
         float factor = ((Number) scale.getValue()).floatValue();
         float x = Float.intBitsToFloat((int) (input.a >> 32)) * factor;
         float y = Float.intBitsToFloat((int) (input.a & 0xffffffffL)) * factor;
         // Writes only when the scaled size changed, so unchanged input does not trigger a state
         // update.
         if (Float.intBitsToFloat((int) (((jh2) size.getValue()).a >> 32)) != x
                 || Float.intBitsToFloat((int) (((jh2) size.getValue()).a & 0xffffffffL)) != y) {
            // Size 10x20 at factor 2 stores x=20 in the high half and y=40 in the low half.
            long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            size.setValue(new jh2(packed));
         }
         return Unit.INSTANCE;
      }
      case 13: {
         hg2 shape = (hg2) this.first;
         xp2 color = (xp2) this.second;
         go scope = (go) value;
         zw0 outline = shape.a(scope.k.d(), scope.k.getLayoutDirection(), scope);
         // Builds a case-14 function that draws the computed outline in the current colour.
         MultiActionFunction draw = new MultiActionFunction(outline, color, (byte) 14);
         return scope.a(new DispatchingFunction(new BoundCallback(draw), (byte) 10));
      }
      case 14: {
         zw0 outline = (zw0) this.first;
         xp2 color = (xp2) this.second;
         DrawScope.drawOutline((DrawScope) value, outline, ((dt) color.k.get()).a);
         return Unit.INSTANCE;
      }
      case 15: {
         ExoPlayer player = (ExoPlayer) this.first;
         MutableState state = (MutableState) this.second;
         h90 scope = (h90) value;
         PlaybackStateListener listener = new PlaybackStateListener(state);
         if (player != null) {
            ((bi0) player).m.a(listener);
         }
         return new RegistrationDisposer(player, listener, (byte) 4);
      }
      default: {
         d53 composition = (d53) this.first;
         hv content = (hv) this.second;
         yv owner = (yv) value;
         // Does nothing once composition.m is set.
         if (!composition.m) {
            LifecycleHost lifecycleOwner = owner.d();
            View view = owner.a;
            oz0 lifecycle = lifecycleOwner.lifecycle();
            composition.o = content;
            if (composition.n == null) {
               // Observe the lifecycle on the view's own thread.
               if (!a21.i(Looper.myLooper(), view.getHandler().getLooper())) {
                  // Posts to the view when the current thread has a different looper.
                  view.post(new p13(composition, lifecycle, (byte) 2));
               } else {
                  composition.n = lifecycle;
                  lifecycle.addObserver(composition);
               }
            } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
               ow parent = composition.l;
               va wrapped = new va(composition, owner, content);
               parent.z(new hv(-1723985096, true, wrapped));
            }
         }
         return Unit.INSTANCE;
      }
      }
   }
}
