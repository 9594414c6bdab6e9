/*
 * Coroutine body that hands the Boolean held in a BooleanHolder to a Function1 callback in a
 * single step with no suspension point. create pairs the same callback and holder with a new
 * completion, and invoke builds that copy and runs its invokeSuspend with UnitValue.INSTANCE.
 */
package app.imagepreview;

import kotlin.coroutines.Continuation;
import core.UnitValue;
import coroutines.SuspendTask;
import kotlin.jvm.functions.Function1;
import functions.Callback2;
import lang.BooleanHolder;
import support.Guards;
import suspension.SuspendState;
import kotlinx.coroutines.CoroutineScope;

public final class ValueDeliveryCoroutine extends SuspendTask implements Callback2 {
   public final Function1 callback;
   public final BooleanHolder stateFlow;

   public ValueDeliveryCoroutine(Function1 callback, BooleanHolder stateFlow, Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ValueDeliveryCoroutine(this.callback, this.stateFlow, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ValueDeliveryCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      Guards.throwIfFailure(result);
      // The value is read when the body runs, not when the coroutine is created, so the callback
      // sees any change made to the holder before then.
      Boolean value = this.stateFlow.value;
      this.callback.invoke(value);
      return UnitValue.INSTANCE;
   }
}
