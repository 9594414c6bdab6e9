/*
 * A full-screen yes/no dialog tied to one Uri that cannot be cancelled. onCreate inflates the
 * layout through a1.b_2.a into a YesNoBinding. It attaches DeleteDialogClickListener index 0 to
 * the yes button and index 1 to the no button. The caller sets onConfirm, which the yes branch
 * invokes with uri before dismissing.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.example.statussaver.DataBinderMapperImpl;

import bc.k0_2;

import app.binding.YesNoBinding;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.altevel.delta.status.saver.R;

import app.dispatch.l0_2;

import kotlin.jvm.functions.Function1;

public final class DeleteConfirmationDialog extends l0_2 {
    public YesNoBinding binding;
    public final Uri uri;
    /**
     * If this stays null, a yes tap only logs and dismisses.
     */
    public Function1 onConfirm = null;

    public DeleteConfirmationDialog(SavedFragment savedFragment, ef.j_2 contextWrapper, Uri uri) {
        super(contextWrapper, 0);
        k0_2.n(savedFragment, "fragment");
        k0_2.n(uri, "uri");
        this.uri = uri;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window.FEATURE_NO_TITLE must be requested before setContentView, or the platform throws.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Neither back press nor an outside touch closes the dialog, so only the two buttons can.
        setCancelable(false);
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -1);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = YesNoBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = a1.b_2.a;
        YesNoBinding yesNoBinding = (YesNoBinding) a1.b_2.a(layoutInflater.inflate(R.layout.dialog_delete_confirmation, null, false), R.layout.dialog_delete_confirmation);
        this.binding = yesNoBinding;
        // If the binding or its root is null, no content is set, and the later checks also skip
        // wiring the buttons.
        if (yesNoBinding != null) {
            View root = yesNoBinding.k;
            if (root != null) {
                setContentView(root);
            }
        }
        YesNoBinding yesNoBinding2 = this.binding;
        if (yesNoBinding2 != null) {
            View yesButton = yesNoBinding2.yesButton;
            if (yesButton != null) {
                yesButton.setOnClickListener(new DeleteDialogClickListener(this, 0));
            }
        }
        YesNoBinding yesNoBinding3 = this.binding;
        if (yesNoBinding3 == null) {
            return;
        }
        View noButton = yesNoBinding3.noButton;
        if (noButton == null) {
            return;
        }
        noButton.setOnClickListener(new DeleteDialogClickListener(this, 1));
    }
}
