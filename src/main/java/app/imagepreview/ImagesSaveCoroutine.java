/*
 * Coroutine body that hands a captured list of items to ImagesViewModel's mutableState through its
 * k method, once and without suspending. create rebuilds the instance with the same view model and
 * list for each new completion, and invoke runs that instance's invokeSuspend with
 * UnitValue.INSTANCE.
 */
package app.imagepreview;

import com.example.statussaver.fragments.dashboard.images.ImagesViewModel;

import kotlin.coroutines.Continuation;
import core.UnitValue;
import coroutines.SuspendTask;
import functions.Callback2;
import support.Guards;
import suspension.SuspendState;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class ImagesSaveCoroutine extends SuspendTask implements Callback2 {
   public final ImagesViewModel viewModel;
   public final ArrayList items;

   public ImagesSaveCoroutine(ImagesViewModel viewModel, ArrayList items, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ImagesSaveCoroutine(this.viewModel, this.items, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ImagesSaveCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // A failure result is rethrown here, so the list is handed over only on a normal start.
      Guards.throwIfFailure(result);
      this.viewModel.mutableState.k(this.items);
      return UnitValue.INSTANCE;
   }
}
