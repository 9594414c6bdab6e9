/*
 * Coroutine body that builds a MultiAdapter over the fragment's savedItems and installs it on the
 * ViewPager2 in the fragment's binding. ConnectivityHandler launches it when a list arrives.
 * create and invoke follow the same pattern as the other coroutines and run invokeSuspend once
 * with Unit.
 */
package app.shorts;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.OnboardingBinding;
import app.ui.MultiAdapter;

import core.CoreUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemListAdapter fragment;

    public SetAdapterCoroutine(final ItemListAdapter fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SetAdapterCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetAdapterCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoreUtils.throwOnFailure(o);
        final ItemListAdapter fragment = this.fragment;
        final Context context = fragment.getContext();
        // Without a context, or without an activity below, the coroutine returns early and the
        // pager keeps its current adapter.
        if (context == null) {
            return Unit.INSTANCE;
        }
        // The adapter is built from the fragment's savedItems, as filled by the loaders.
        final ArrayList items = fragment.savedItems;
        final FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return Unit.INSTANCE;
        }

        // The ShortListener built with index 1 carries the fragment reference into the adapter.
        final MultiAdapter adapter = new MultiAdapter(context, items, activity, new ShortListener(fragment, 1));
        final OnboardingBinding binding = (OnboardingBinding) fragment._binding;
        ViewPager2 viewPager = null;
        // When the binding or its pager is null, the adapter is built but attached to nothing.
        if (binding != null) {
            viewPager = binding.viewPager;
        }
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }
        return Unit.INSTANCE;
    }
}
