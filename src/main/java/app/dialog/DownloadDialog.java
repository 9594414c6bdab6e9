/*
 * A full-screen dialog that back press and outside touch cannot close. onCreate inflates
 * download_dialog into a DownloadBaseBinding and sets it as content. It wires sizeText to
 * ActionClickListener index 0, whose click stops and removes every non-null request in the map it
 * walks. The progress indicator is hidden at once, and fileNameText is passed to
 * AppUtils.setupText.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.statussaver.DataBinderMapperImpl;

import bc.k0_2;

import app.binding.DownloadBaseBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.altevel.delta.status.saver.R;

import app.dispatch.l0_2;

import utils.AppUtils;

public final class DownloadDialog extends l0_2 {
    /**
     * Null until onCreate runs. It stays null if inflation yields no binding, in which case no
     * listener is set and the indicator is left as it is.
     */
    public DownloadBaseBinding binding = null;

    public DownloadDialog(Context context) {
        super(context, 0);
        k0_2.n(context, "context");
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE is requested before any content is set, as the platform requires.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window2 = getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            window2.setLayout(-1, -1);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = DownloadBaseBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = a1.b_2.a;
        DownloadBaseBinding downloadBaseBinding = (DownloadBaseBinding) a1.b_2.a(layoutInflater.inflate(R.layout.download_dialog, null, false), R.layout.download_dialog);
        this.binding = downloadBaseBinding;
        if (downloadBaseBinding != null) {
            View root = downloadBaseBinding.k;
            if (root != null) {
                setContentView(root);
            }
        }
        DownloadBaseBinding downloadBaseBinding2 = this.binding;
        if (downloadBaseBinding2 != null) {
            ActionClickListener actionClickListener = new ActionClickListener(0);
            // The size label itself is the tap target for the cancel-all branch of index 0.
            downloadBaseBinding2.sizeText.setOnClickListener(actionClickListener);
            CircularProgressIndicator circularProgressIndicator = downloadBaseBinding2.progressIndicator;
            // Hide the indicator, waiting out its minimum display time if needed
            circularProgressIndicator.hide();
            TextView textView = downloadBaseBinding2.fileNameText;
            k0_2.m(textView, "fileNameText");
            AppUtils.setupText(textView);
        }
    }
}
