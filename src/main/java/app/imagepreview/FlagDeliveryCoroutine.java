/*
 * Coroutine body that reads the current Boolean from a BooleanHolder and passes it to a Function1
 * callback once, without suspending. create copies the callback and holder into a fresh instance
 * for each new completion, and invoke builds that instance and runs invokeSuspend with
 * UnitValue.INSTANCE.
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

public final class FlagDeliveryCoroutine extends SuspendTask implements Callback2 {
   public final Function1 callback;
   public final BooleanHolder stateFlow;

   public FlagDeliveryCoroutine(Function1 callback, BooleanHolder stateFlow, Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FlagDeliveryCoroutine(this.callback, this.stateFlow, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlagDeliveryCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // A failure result is rethrown here, before the callback runs, so the callback is never
      // reached on a failed start.
      Guards.throwIfFailure(result);
      Boolean value = this.stateFlow.value;
      this.callback.invoke(value);
      return UnitValue.INSTANCE;
   }
}
