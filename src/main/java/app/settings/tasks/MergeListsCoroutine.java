/*
 * Appends two lists, in order, to one ArrayList fixed at construction and returns that same list.
 * invoke passes the list reference to a new instance along with the two arguments, and
 * invokeSuspend does the appending.
 */
package app.settings.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class MergeListsCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List first;
    public List second;

    public MergeListsCoroutine(ArrayList list, Continuation continuation) {
        super(3, continuation);
        // Not copied, so every invocation appends to this one shared list.
        this.resultList = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MergeListsCoroutine task = new MergeListsCoroutine(resultList, (Continuation)p3);
        task.first = (List)p1;
        task.second = (List)p2;
        // Example: starting empty, first [a] and second [b] give [a, b]; a second call with [c]
        // and [d] gives [a, b, c, d].
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List firstList = (List)this.first;
        List secondList = (List)this.second;
        final ArrayList result2 = resultList;
        // A null list makes addAll throw NullPointerException; if only second is null, first has
        // already been appended.
        result2.addAll((Collection)firstList);
        result2.addAll((Collection)secondList);
        return result2;
    }

    public final ArrayList resultList;
}
