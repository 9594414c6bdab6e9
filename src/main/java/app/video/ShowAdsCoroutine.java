/*
 * Coroutine body that paces interstitial ads with the shared counter AppLogger.actionCount. It
 * first closes the fragment's dialogAd if it is showing, then increments the counter. From the
 * second action on it starts loading an interstitial when none is held. On the third action the
 * counter resets, and then either an ad is shown directly or, when online, not premium and no
 * interstitial is held yet, a ProcessingDialog is shown, stored in dialogRef, and DismissDialogJob
 * is launched on the main dispatcher.
 */
package app.video;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ProcessingDialog;

import ads2.AdUtils;

import com.example.MyApplication;

import kotlin.coroutines.Continuation;
import coroutineimpl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutinesinternal.MainDispatcherLoader;
import corelib.CoroutineLauncher;
import corelib.Intrinsics;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlinbase.Unit;
import okio.AppLogger;
import kotlin.jvm.internal.Ref;
import scheduling.DefaultScheduler;

import java.util.ArrayList;

public final class ShowAdsCoroutine extends SuspendLambda implements Function2 {
   public final VideosFragment this$0;
   public final Ref.ObjectRef dialogRef;

   public ShowAdsCoroutine(VideosFragment fragment, Continuation completion, Ref.ObjectRef dialogRef) {
      super(2, completion);
      this.this$0 = fragment;
      this.dialogRef = dialogRef;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowAdsCoroutine(this.this$0, completion, this.dialogRef);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh instance for the given scope and runs its body at once; the body never
      // suspends, so the call returns Unit.
      return ((ShowAdsCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure instead of a value.
      Intrinsics.throwOnFailure($result);
      VideosFragment fragment = this.this$0;
      Dialog dialog = fragment.dialogAd;
      // The download's loading dialog, still showing, is closed before an ad can appear.
      if (dialog != null && dialog.isShowing()) {
         Dialog shownDialog = fragment.dialogAd;
         if (shownDialog != null) {
            shownDialog.dismiss();
         }
      }

      // From the second action on, start loading an ad when none is ready
      if (++AppLogger.actionCount >= 2 && AdUtils.interstitialAd == null) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            AppLogger.loadInterstitialAd(activity);
         }
      }

      int count = AppLogger.actionCount;
      Unit unit = Unit.INSTANCE;
      // Every third action resets the counter and shows an ad
      if (count >= 3) {
         AppLogger.actionCount = 0;
         ArrayList adList = AdUtils.adList;
         // The else branch, taken when offline, premium or an ad is already held, hands the
         // activity to showInterstitialAd directly.
         if (AdUtils.isNetworkAvailable(fragment.getContext()) && AdUtils.interstitialAd == null && !MyApplication.isPremium) {
            FragmentActivity activity = fragment.getActivity();
            // Without an activity no dialog can be built, so the method returns with the counter
            // already reset to 0.
            if (activity == null) {
               return unit;
            }
            Dialog processingDialog = new ProcessingDialog(activity);
            Ref.ObjectRef ref = this.dialogRef;
            // The dialog is published through dialogRef so DismissDialogJob, which gets the same
            // ref, can reach and close it.
            ref.element = processingDialog;
            processingDialog.show();
            DefaultScheduler defaultDispatcher = Dispatchers.Default;
            CoroutineLauncher.launch(Intrinsics.createScope(MainDispatcherLoader.dispatcher), null, new DismissDialogJob(fragment, ref), 3);
         } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               AppLogger.showInterstitialAd(activity);
            }
         }
      }
      return unit;
   }
}
