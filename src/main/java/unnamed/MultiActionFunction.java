/*
 * One-argument function whose behaviour is chosen by type, with first and second as two captured
 * values that each branch casts to its own types. A type outside 0 to 15 falls to the default
 * branch. The branches register callbacks and listeners and return disposers, place items, route
 * pointer events, record composition reads, shut a recomposer down, scale a packed size, draw
 * outlines and attach composition content to a view's lifecycle. Case 13 builds a type 14
 * instance, so outline drawing reuses this class. A captured value or argument of the wrong type
 * surfaces as ClassCastException only at invoke time.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayerImpl;
import kotlin.Unit;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MultiActionFunction implements Function1 {
	public final byte type;
	public final Object first;
	public final Object second;

   /**
    * Shortcut constructor for type 12, where first is the scale state and second the size state;
    * source is not stored.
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
         return new f01(owner, new x8(state, (byte) 0));
      }
      case 1: {
         PopupLayout popup = (PopupLayout) this.first;
         PopupPositionProvider provider = (PopupPositionProvider) this.second;
         DisposableScope scope = (DisposableScope) value;
         // The provider is set before updatePosition, so the position is computed with the new
         // provider.
         popup.setPositionProvider(provider);
         popup.updatePosition();
         return new EmptyDisposableResult((byte) 0);
      }
      case 2: {
         InsetsNode target = (InsetsNode) this.first;
         FixedIntInsets other = (FixedIntInsets) this.second;
         // The new insets are the union of the argument's insets and the captured second insets.
         target.updateInsets(((FixedIntInsets) value).union(other));
         return Unit.INSTANCE;
      }
      case 3: {
         DispatcherSource holder = (DispatcherSource) this.first;
         RegisteredCallback callback = (RegisteredCallback) this.second;
         DisposableScope scope = (DisposableScope) value;
         // A dispatcher already on the holder is used directly. Otherwise the handler is wrapped
         // in a registration, which goes both into handler.registrations and into the owner's
         // dispatcher.
         CallbackDispatcher dispatcher = holder.dispatcher;
         if (dispatcher != null) {
            CallbackDispatcher.addCallback(dispatcher, callback.target);
         } else {
            DispatcherOwner owner = holder.owner;
            if (owner == null) {
               Errors.illegalState("Unreachable");
               return result;
            }
            CallbackHandler handler = callback.handler;
            RegistrationCancel cancelAction = new RegistrationCancel(handler, null);
            HandlerRegistration registration = new HandlerRegistration(handler, cancelAction);
            handler.registrations.add(registration);
            CallbackDispatcher.addCallback(owner.getDispatcher(), registration);
         }
         // Both registration paths return a disposer that holds the holder and the callback.
         result = new RegistrationDisposer(holder, callback, (byte) 0);
         return result;
      }
      case 4: {
         PlacedItem target = (PlacedItem) this.first;
         OffsetNode source = (OffsetNode) this.second;
         // The offset is read from the source node on every call, so a changed offset applies at
         // the next placement; case 11 does the same with a pixel-offset node.
         PlaceScope.placeRelative((PlaceScope) value, target, source.offset);
         return Unit.INSTANCE;
      }
      case 5: {
         HandlerContext owner = (HandlerContext) this.first;
         Runnable callback = (Runnable) this.second;
         Throwable error = (Throwable) value;
         // Runs whether or not an error is passed in, removing the captured runnable from the
         // owner's handler.
         owner.handler.removeCallbacks(callback);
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
         PendingItems owner = (PendingItems) this.first;
         PendingItemHandler handler = (PendingItemHandler) this.second;
         // Each invocation appends a new PendingItem that pairs the argument with the captured
         // handler.
         owner.pending.add(new PendingItem(value, handler));
         return Unit.INSTANCE;
      }
      case 8: {
         CallbackDispatcher dispatcher = (CallbackDispatcher) this.first;
         PointerInteropFilter handler = (PointerInteropFilter) this.second;
         MotionEvent motionEvent = (MotionEvent) value;
         // A masked action of 0 is MotionEvent.ACTION_DOWN. Only then does the handler's Boolean
         // result set dispatchToViewState, Dispatching for true and NotDispatching for false.
         // Later events call the handler and ignore its result.
         if (motionEvent.getActionMasked() == 0) {
            dispatcher.dispatchToViewState = ((Boolean) ((Function1) handler.getOnTouchEvent()).invoke(motionEvent)).booleanValue() ? DispatchToViewState.Dispatching : DispatchToViewState.NotDispatching;
         } else {
            ((Function1) handler.getOnTouchEvent()).invoke(motionEvent);
         }
         return Unit.INSTANCE;
      }
      case 9: {
         CompositionImpl owner = (CompositionImpl) this.first;
         ReadObserver listener = (ReadObserver) this.second;
         // The read is always recorded on the composition, and the optional listener is notified
         // after it.
         owner.recordReadOf(value);
         if (listener != null) {
            listener.onRead(value);
         }
         return Unit.INSTANCE;
      }
      case 10: {
         RecompositionRunner recomposer = (RecompositionRunner) this.first;
         Throwable cause = (Throwable) this.second;
         Throwable error = (Throwable) value;
         // Under the state lock, a CancellationException argument is dropped and any other error
         // is added to cause as a suppressed exception. Cause then becomes closeCause and the
         // state moves to ShutDown. For example, cause IllegalStateException with a
         // CancellationException argument gives a closeCause with nothing suppressed.
         synchronized (recomposer.stateLock) {
            if (cause != null) {
               if (error != null) {
                  if (error instanceof CancellationException) {
                     error = null;
                  }
                  if (error != null) {
                     cause.addSuppressed(error);
                  }
               }
            } else {
               cause = null;
            }
            recomposer.closeCause = cause;
            StateValue stateFlow = recomposer.state;
            RunnerState shutDown = RunnerState.ShutDown;
            stateFlow.update(null, shutDown);
         }
         return Unit.INSTANCE;
      }
      case 11: {
         PlacedItem target = (PlacedItem) this.first;
         OffsetPxNode source = (OffsetPxNode) this.second;
         PlaceScope.placeRelative((PlaceScope) value, target, source.offset);
         return Unit.INSTANCE;
      }
      case 12: {
         State scale = (State) this.first;
         MutableState size = (MutableState) this.second;
         PackedSize input = (PackedSize) value;
         // Example: a packed size of (10, 20) and factor 1.5 give (15, 30). The state is written
         // only when a component differs from the stored size, so an unchanged result causes no
         // write.
         float factor = ((Number) scale.getValue()).floatValue();
         float x = Float.intBitsToFloat((int) (input.packed >> 32)) * factor;
         float y = Float.intBitsToFloat((int) (input.packed & 0xffffffffL)) * factor;
         if (Float.intBitsToFloat((int) (((PackedSize) size.getValue()).packed >> 32)) != x
                 || Float.intBitsToFloat((int) (((PackedSize) size.getValue()).packed & 0xffffffffL)) != y) {
            // x goes into the high 32 bits and y into the low 32 bits, the same layout the reads
            // above unpack.
            long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            size.setValue(new PackedSize(packed));
         }
         return Unit.INSTANCE;
      }
      case 13: {
         OutlineBuilder shape = (OutlineBuilder) this.first;
         ColorHolder color = (ColorHolder) this.second;
         CacheDrawScope scope = (CacheDrawScope) value;
         // The outline is built from the cache's size and layout direction and captured by the
         // type 14 draw function created below.
         Outline outline = shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
         MultiActionFunction draw = new MultiActionFunction(outline, color, (byte) 14);
         return scope.onDrawBehind(new DispatchingFunction(new BoundCallback(draw), (byte) 10));
      }
      case 14: {
         Outline outline = (Outline) this.first;
         ColorHolder color = (ColorHolder) this.second;
         // The colour is read through color.color.get() on each draw, so the draw uses the value
         // current at that moment.
         DrawScope.drawOutline((DrawScope) value, outline, color.color.get().value);
         return Unit.INSTANCE;
      }
      case 15: {
         ExoPlayer player = (ExoPlayer) this.first;
         MutableState state = (MutableState) this.second;
         DisposableScope scope = (DisposableScope) value;
         PlaybackStateListener listener = new PlaybackStateListener(state);
         // With a null player nothing is registered, but a disposer of type 4 is still returned.
         if (player != null) {
            ((ExoPlayerImpl) player).listeners.add(listener);
         }
         return new RegistrationDisposer(player, listener, (byte) 4);
      }
      default: {
         WrappedComposition composition = (WrappedComposition) this.first;
         ComposableLambdaInstance content = (ComposableLambdaInstance) this.second;
         ViewTreeOwners owner = (ViewTreeOwners) value;
         // Does nothing once the composition is disposed.
         if (!composition.disposed) {
            LifecycleHost lifecycleOwner = owner.getLifecycleOwner();
            View view = owner.view;
            oz0 lifecycle = lifecycleOwner.lifecycle();
            // lastContent is stored before the lifecycle checks, so it holds the latest content
            // even when the content is not applied now.
            composition.lastContent = content;
            if (composition.addedToLifecycle == null) {
               // Observe the lifecycle on the view's own thread.
               if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                  // From another thread the observer registration is posted as a runnable carrying
                  // the composition and lifecycle, so addedToLifecycle stays null until that
                  // runnable runs.
                  view.post(new CompositionRunnable(composition, lifecycle, (byte) 2));
               } else {
                  composition.addedToLifecycle = lifecycle;
                  lifecycle.addObserver(composition);
               }
            } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
               CompositionImpl parent = composition.original;
               WrappedCompositionContent wrapped = new WrappedCompositionContent(composition, owner, content);
               parent.setContent(new ComposableLambdaInstance(-1723985096, true, wrapped));
            }
         }
         return Unit.INSTANCE;
      }
      }
   }
}
