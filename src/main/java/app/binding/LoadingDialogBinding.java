/*
 * Inflates the loading dialog layout and checks that its required children exist before wrapping
 * the root ConstraintLayout; only the root is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altevel.delta.status.saver.R;

import consent.ConsentFlags;
import androidx.viewbinding.ViewBinding;

public final class LoadingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public LoadingDialogBinding(ConstraintLayout constraintLayout, int variant) {
        this.root = constraintLayout;
    }

    public static LoadingDialogBinding inflateLoading(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller decides where the view goes.
        View view = layoutInflater.inflate(R.layout.dialog_ad_loading_splash, null, false);
        // id always holds the child being checked, so the exception below names the first one not
        // found: progressBar2, then root_view, then topText.
        int id = R.ViewIds.progressBar2;
        if (((ProgressBar) ConsentFlags.findChildViewById(view, R.ViewIds.progressBar2)) != null) {
            id = R.ViewIds.root_view;
            if (((ConstraintLayout) ConsentFlags.findChildViewById(view, R.ViewIds.root_view)) != null) {
                id = R.ViewIds.topText;
                if (((TextView) ConsentFlags.findChildViewById(view, R.ViewIds.topText)) != null) {
                    return new LoadingDialogBinding((ConstraintLayout) view, 0);
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
