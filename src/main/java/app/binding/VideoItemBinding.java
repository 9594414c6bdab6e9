/*
 * Builds the holder for one video item. inflate creates the item layout against the RecyclerView,
 * checks four required children in a fixed order and wraps them with the root in a
 * VideoItemBinding. A missing child stops construction with a NullPointerException that names that
 * child's resource id. The object only holds references to these five views and keeps no other
 * state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;
import lb.ConsentFlags;
import y4.ChoiceBinding;

public final class VideoItemBinding implements ChoiceBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.ImageView downloadImage;
    public final android.widget.RelativeLayout downloadLay;
    public final androidx.constraintlayout.utils.widget.ImageFilterView statusIcon;
    public final android.widget.ProgressBar progressBar;

    public VideoItemBinding(ConstraintLayout rootView, ImageView downloadImage, RelativeLayout downloadLay, ImageFilterView statusIcon, ProgressBar progressBar, int i) {
        this.rootView = rootView;
        this.downloadImage = downloadImage;
        this.downloadLay = downloadLay;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;

    }

    public static VideoItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing the RecyclerView with attachToRoot false lets the inflater build layout params
        // suited to it, while attaching the view is left to the caller.
        View view = inflater.inflate(R.layout.item_videos, parent, false);
        // id tracks the lookup in progress, so the throw below names the first child that was not
        // found.
        int id = R.ViewIds.DownloadImage;
        ImageView downloadImage = (ImageView) ConsentFlags.findChildViewById(view, R.ViewIds.DownloadImage);
        if (downloadImage != null) {
            id = R.ViewIds.DownloadLay;
            RelativeLayout downloadLay = (RelativeLayout) ConsentFlags.findChildViewById(view, R.ViewIds.DownloadLay);
            if (downloadLay != null) {
                id = R.ViewIds.icStatus;
                ImageFilterView statusIcon = (ImageFilterView) ConsentFlags.findChildViewById(view, R.ViewIds.icStatus);
                if (statusIcon != null) {
                    id = R.ViewIds.progressBar;
                    ProgressBar progressBar = (ProgressBar) ConsentFlags.findChildViewById(view, R.ViewIds.progressBar);
                    if (progressBar != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new VideoItemBinding((ConstraintLayout) view, downloadImage, downloadLay, statusIcon, progressBar, 0);
                    }
                }
            }
        }
        // For example, with DownloadImage and DownloadLay found but icStatus absent, id is
        // icStatus at this point.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
