/*
 * Dismiss listener for ImagesFragment's loading flow. It sets ConsentFlags.adDelayMillis to 30000
 * ms, dismisses the ProcessingDialog held in the shared ref and sets okio.x_2.u to false, which
 * DialogShowListener set to true. It then resumes the images screen when downloads happened, and
 * cancels pending ad callbacks before running the action stored in okio.x_2.v.
 */
package app.imagepreview;

import android.content.DialogInterface;

import com.example.MyApplication;

import app.dialog.ProcessingDialog;
import kotlin.jvm.functions.Function0;
import app.observer.AdCallback;
import settings.ConsentFlags;
import support.CoroutineLauncher;
import support.Guards;
import tasks.CoroutineScopes;
import ads2.AdUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class LoadingDialogDismissListener implements DialogInterface.OnDismissListener {
   /**
    * The refs are read at dismiss time, so a dialog or count assigned after this listener was
    * built is the one used.
    */
   public final Ref.ObjectRef loadingDialog;
   public final ImagesFragment owner;
   public final Ref.IntRef downloadCount;

   public LoadingDialogDismissListener(Ref.ObjectRef loadingDialog, Ref.IntRef downloadCount, ImagesFragment owner) {
      this.loadingDialog = loadingDialog;
      this.downloadCount = downloadCount;
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      int defaultIndex = ImagesFragment.defaultIndex;
      Ref.ObjectRef loadingDialog = this.loadingDialog;
      Guards.requireParam(loadingDialog, "$loadingDialog");
      Ref.IntRef downloadCount = this.downloadCount;
      Guards.requireParam(downloadCount, "$downloadCount");
      ImagesFragment owner = this.owner;
      Guards.requireParam(owner, "this$0");
      ConsentFlags.adDelayMillis = 30000L;
      ProcessingDialog processingDialog = (ProcessingDialog)loadingDialog.element;
      if (processingDialog != null) {
         processingDialog.dismiss();
      }

      okio.x_2.u = false;
      // Only a positive count launches ResumeImagesJob in the fragment's lifecycle scope; zero or
      // a negative count skips it.
      if (downloadCount.element > 0) {
         CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(owner), null, new ResumeImagesJob(owner), 3);
      }

      AdCallback job = okio.x_2.r;
      if (job != null) {
         job.cancel();
      }

      if (!MyApplication.adsRemoved) {
         ArrayList testAdIds = AdUtils.testAdIds;
         if (AdUtils.isNetworkAvailable(owner.getActivity())) {
            job = okio.x_2.q;
            if (job != null) {
               job.cancel();
            }

            // okio.x_2.v is cast to Function0, so a non-null value of any other type throws
            // ClassCastException. It runs only when ads are not removed and the network is
            // available.
            Function0 action = (Function0) okio.x_2.v;
            if (action != null) {
               action.invoke();
            }
         }
      }

   }
}
