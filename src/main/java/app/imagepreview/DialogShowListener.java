/*
 * Dialog show listener shared by three fragments, with kind choosing which: 0 for ImagesFragment,
 * 1 for SavedFragment, anything else for VideosFragment. Each branch runs the same sequence. It
 * sets okio.x_2.u to true and cancels the AdCallback held in okio.x_2.q if there is one. Then,
 * only when ads are not removed, the network is available, the fragment's ad container has at
 * least one child and okio.x_2.t is false, it calls that fragment's own ad method.
 * LoadingDialogDismissListener sets okio.x_2.u back to false.
 */
package app.imagepreview;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.example.MyApplication;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

import ui.screens.BaseFragment;
import app.observer.AdCallback;
import support.Guards;
import ads2.AdUtils;
import app.video.VideosFragment;

import java.util.ArrayList;

public final class DialogShowListener implements DialogInterface.OnShowListener {
   public final int kind;
   public final BaseFragment owner;

   /**
    * owner must be the fragment type that matches kind, because onShow casts it; a mismatch throws
    * ClassCastException when the dialog is shown.
    */
   public DialogShowListener(BaseFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      int kind = this.kind;
      BaseFragment owner = this.owner;
      switch(kind) {
      case 0: {
         ImagesFragment fragment = (ImagesFragment)owner;
         int defaultIndex = ImagesFragment.defaultIndex;
         Guards.requireParam(fragment, "this$0");
         // The flag is set before the ad checks, so it becomes true even when no ad method runs.
         okio.x_2.u = true;
         AdCallback job = okio.x_2.q;
         if (job != null) {
            job.cancel();
         }

         if (!MyApplication.adsRemoved) {
            ArrayList testAdIds = AdUtils.testAdIds;
            if (AdUtils.isNetworkAvailable(fragment.getActivity())) {
               ViewGroup container = fragment.adContainer;
               // A null or childless container, or a set okio.x_2.t, skips the call.
               if (container != null && container.getChildCount() > 0 && !okio.x_2.t) {
                  fragment.scheduleAdRefresh();
               }
            }
         }
         return;
      }
      case 1: {
         SavedFragment fragment = (SavedFragment)owner;
         int defaultIndex = SavedFragment.defaultIndex;
         Guards.requireParam(fragment, "this$0");
         okio.x_2.u = true;
         AdCallback job = okio.x_2.q;
         if (job != null) {
            job.cancel();
         }

         if (!MyApplication.adsRemoved) {
            ArrayList testAdIds = AdUtils.testAdIds;
            if (AdUtils.isNetworkAvailable(fragment.getActivity())) {
               // SavedFragment uses frameLayoutSaved as its container and showInterstitial as its
               // method; the other two branches read adContainer.
               ViewGroup container = fragment.frameLayoutSaved;
               if (container != null && container.getChildCount() > 0 && !okio.x_2.t) {
                  fragment.showInterstitial();
               }
            }
         }
         return;
      }
      default: {
         VideosFragment fragment = (VideosFragment)owner;
         int serialVersion = VideosFragment.serialVersion;
         Guards.requireParam(fragment, "this$0");
         okio.x_2.u = true;
         AdCallback job = okio.x_2.q;
         if (job != null) {
            job.cancel();
         }

         if (!MyApplication.adsRemoved) {
            ArrayList testAdIds = AdUtils.testAdIds;
            if (AdUtils.isNetworkAvailable(fragment.getActivity())) {
               ViewGroup container = fragment.adContainer;
               if (container != null && container.getChildCount() > 0 && !okio.x_2.t) {
                  fragment.setAdCallback();
               }
            }
         }
         return;
      }
      }
   }
}
