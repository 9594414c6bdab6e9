/*
 * Dismiss handler that sets ConsentFlags.interstitialCooldown to 30000, dismisses the processing
 * dialog held in the ref, and resets shared static state, cancelling a stored AdCallback if
 * present. When ads are enabled and a network is available, it cancels a second stored callback
 * and runs a stored Function0. It always ends by calling fetchVideos on the fragment.
 */
package app.video;

import android.app.Dialog;
import android.content.DialogInterface;

import runtime.Intrinsics;

import com.example.MyApplication;

import java.util.ArrayList;

import ads2.AdUtils;

import app.dialog.ProcessingDialog;

import app.observer.AdCallback;

import consent.ConsentFlags;

import okio.x_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;

public final class LoadingDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.ObjectRef $loadingAdDialog;
    public final VideosFragment this$0;

    public LoadingDialogDismissListener(Ref.ObjectRef block, VideosFragment videosFragment) {
        this.$loadingAdDialog = block;
        this.this$0 = videosFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int unused = VideosFragment.serialVersion;
        Ref.ObjectRef block = this.$loadingAdDialog;
        Intrinsics.checkNotNullParameter(block, "$loadingAdDialog");
        VideosFragment videosFragment = this.this$0;
        Intrinsics.checkNotNullParameter(videosFragment, "this$0");
        ConsentFlags.interstitialCooldown = 30000L;
        // The ref may be empty, so the dialog is dismissed only if present.
        Dialog dialog = (ProcessingDialog) block.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        x_2.u = false;
        AdCallback adCallback2 = x_2.r;
        if (adCallback2 != null) {
            adCallback2.cancel();
        }
        // This block is skipped when ads are disabled or there is no network.
        if (!MyApplication.adsDisabled) {
            ArrayList arrayList = AdUtils.entries;
            if (AdUtils.isNetworkAvailable(videosFragment.getActivity())) {
                AdCallback adCallback = x_2.q;
                if (adCallback != null) {
                    adCallback.cancel();
                }
                Function0 function0 = (Function0) x_2.v;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
        // Runs on every path, so the list reloads whatever the ad state.
        videosFragment.fetchVideos();
    }
}
