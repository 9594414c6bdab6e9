/*
 * Coroutine body that shows the fragment's adShower on the fragment's activity. create and invoke
 * follow the same pattern as the other coroutines and run invokeSuspend once with Unit.
 */
package app.shorts;

import androidx.fragment.app.FragmentActivity;

import core.CoreUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemListAdapter fragment;

    public ShowAdCoroutine(ItemListAdapter fragment, Continuation dest) {
        super(2, dest);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowAdCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowAdCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwOnFailure(result);
        // Nothing happens when there is no adShower or when the fragment has no activity.
        if (fragment.adShower != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return Unit.INSTANCE;
            }
            fragment.adShower.show(activity);
        }
        return Unit.INSTANCE;
    }
}
