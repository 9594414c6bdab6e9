/*
 * One listener type serves two buttons, told apart by kind. Any kind other than 5 casts target to
 * Dialog and dismisses it, so a non-Dialog target throws ClassCastException. Kind 5 toggles a copy
 * of the previewed image, under the same file name, in the download folder.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.View;

import com.altevel.delta.status.saver.R;

import app.savedimages.SavedImagesFragment;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import utils.AppUtils;

/**
 * Buttons of the saved-images preview dialog. Kind 5 (target: the fragment) saves the previewed
 * image to the download folder, or removes the saved copy when it is already there; kind 6
 * (target: the dialog) closes the dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 5) {
            ((Dialog) target).dismiss();
            return;
        }
        SavedImagesFragment fragment = (SavedImagesFragment) target;
        Context context = fragment.getContext();
        // A detached fragment has no context, so the tap does nothing.
        if (context == null) {
            return;
        }
        File source = new File(fragment.path);
        File copy = new File(AppUtils.getDownloadDir(context), source.getName());
        try {
            if (copy.exists()) {
                // forceDelete throws when the file cannot be removed. That lands in the catch
                // block and skips both the toast and the scan.
                FileUtils.forceDelete(copy);
                ui.ActivityUtils.showToast(context, context.getString(R.string.removed_from_saved));
            } else {
                FileUtils.copyFile(source, copy);
                ui.ActivityUtils.showToast(context, context.getString(R.string.status_saved));
            }
            // Scanning the path after either branch lets the media index add the new copy or drop
            // the removed one.
            MediaScannerConnection.scanFile(context, new String[]{copy.getPath()}, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even after an IOException, so the button reflects whether the copy is on disk now.
        fragment.updateDownloadButton();
    }
}
