package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitFunctionReference extends jp0 implements zo0 {
   /**
    * Reference to vk0.emit; arity 3 counts the receiver, the value and the continuation.
    */
   public static final EmitFunctionReference EMIT = new EmitFunctionReference(3, vk0.class, "emit",
           "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

   public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
	  super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object f(Object collector, Object value, Object continuation) {
      return ((vk0) collector).g(value, (Continuation) continuation);
   }
}
