/*
 * Suspend block that deletes the item at a stored position from the adapter's list and then calls
 * the adapter's a.f with that position and a count of 1. create and h rebuild it with the same
 * adapter and position, and h runs it at once.
 */
package app.savedimages;

import bc.k0_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import of.a_2;

import pf.h_2;

import wf.p_2;

public final class RemoveItemSuspend extends h_2 implements p_2 {
    public final OlderImagesAdapter adapter;
    public final int position;

    public RemoveItemSuspend(OlderImagesAdapter adapter, int position, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveItemSuspend(adapter, position, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        RemoveItemSuspend lambda = (RemoveItemSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        kf.j_2 unit = kf.j_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        k0_2.M(result);
        OlderImagesAdapter adapter = this.adapter;
        ArrayList images = adapter.images;
        int position = this.position;
        // The list is the fragment's images object, so this also drops the entry there; a position
        // outside 0..size-1 makes ArrayList.remove throw IndexOutOfBoundsException.
        images.remove(position);
        adapter.a.f(position, 1);
        return kf.j_2.a;
    }
}
