/*
 * A suspend block that publishes a prepared image list to ImagesViewModel by setting it as the
 * value of mutableState. create builds a fresh instance with the same view model and list for a
 * new continuation, and invoke runs that instance at once. The body never suspends, so it
 * completes in one step and returns Unit.
 */
package app.imagepreview;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.images.ImagesViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ImagesListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final ImagesViewModel viewModel;

    public ImagesListUpdater(ImagesViewModel imagesViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagesViewModel;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured view model and list carry over.
        return new ImagesListUpdater(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImagesListUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.M(result);
        this.viewModel.mutableState.setValue(this.list);
        return Unit.INSTANCE;
    }
}
