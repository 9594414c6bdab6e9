/*
 * Coroutine task that posts a prepared list to CommonViewModel.mutableState through postValue.
 * create makes a copy of the task bound to a new continuation, keeping the same view model and
 * list. h builds that copy and runs its body once.
 */
package dashboard;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.historyCheck.CommonViewModel;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kf.j_2;

import kotlin.coroutines.Continuation;

import of.a_2;

import pf.h_2;

import wf.p_2;

public final class HistoryListLoader extends h_2 implements p_2 {
    public final ArrayList items;
    public final CommonViewModel viewModel;

    public HistoryListLoader(CommonViewModel commonViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commonViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HistoryListLoader(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        HistoryListLoader historyListLoader = (HistoryListLoader) create((CoroutineScope) scope, (Continuation) continuation);
        j_2 unit = j_2.a;
        // invokeSuspend has no suspending call, so h runs the whole body synchronously and returns
        // j_2.a.
        historyListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k0_2.M(result);
        // This posts the same list reference given to the constructor; create passes it unchanged
        // to each copy.
        this.viewModel.mutableState.postValue(this.items);
        return j_2.a;
    }
}
