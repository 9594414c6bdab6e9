/*
 * Coroutine body that, on the dashboard's first launch, clears x_2.p and jumps the view pager to
 * page 1 without animation. invoke builds a fresh instance through create and runs invokeSuspend
 * directly, which never suspends and returns Unit.a.
 */
package app.dashboard.ads;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.DashboardBaseBinding;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;

import kotlin.coroutines.Continuation;

import core.Unit;

import functions.BiCallback;

import intrinsics.SuspendState;

import okio.x_2;

import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import suspend.SuspendBlock;

public final class PagerResetCoroutine extends SuspendBlock implements BiCallback {
  public final DashBoardFragment fragment;

  public PagerResetCoroutine(final DashBoardFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    return new PagerResetCoroutine(fragment, continuation);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // create copies only the fragment; the scope passed as p1 is cast but otherwise unused.
    return ((PagerResetCoroutine) this.create(((CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(final Object value) {
    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
    Intrinsics.M(value);
    if (fragment.isFirstLaunch) {
      ViewPager2 viewPager;
      x_2.p = false;
      DashboardBaseBinding binding = (DashboardBaseBinding) fragment.binding;
      if (binding != null && (viewPager = binding.viewPager) != null) {
        viewPager.setCurrentItem(1, false);
      }
    }
    // isFirstLaunch is cleared whether or not the jump happened, so later runs do nothing unless
    // something sets the flag again.
    fragment.isFirstLaunch = false;
    return Unit.a;
  }
}
