/*
 * Adapter over a list of OlderFileModel items; it keeps the very ArrayList the fragment passes in,
 * so changes made there or by RemoveItemSuspend are seen here without copying. i inflates a row
 * layout and wraps its five views in a holder. g fills a row from its item and attaches three
 * click handlers, for the download button, the delete button and the whole row. The handlers look
 * the position up again when clicked and check it with isValidPosition.
 */
package app.savedimages;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.q0_2;

import app.binding.NativeAdBinding;
import app.handlers.ActionHandler;
import app.handlers.ImageLoadCallback;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

import dashboard.OlderFileModel;

import java.util.ArrayList;

import lb.b_2;

import utils.AppUtils;

import kotlin.jvm.functions.Function1;

public final class OlderImagesAdapter extends q0_2 {
    /**
     * Receives a file path when a row is clicked; the fragment supplies its mode-1
     * SavedImagesCallback here.
     */
    public final Function1 onItemClick;
    public final Context context;
    public final ArrayList images;

    public OlderImagesAdapter(SavedImagesCallback onItemClick, ef.j_2 context, ArrayList imagesList) {
        k0_2.n(imagesList, "imagesList");
        this.onItemClick = onItemClick;
        this.context = context;
        this.images = imagesList;
    }

    /**
     * True only for 0 <= position < size; with three images, -1 and 3 are rejected and 2 is
     * accepted.
     */
    public static final boolean isValidPosition(OlderImagesAdapter adapter, int position) {
        if (position >= 0) {
            return position < adapter.images.size();
        }
        return false;
    }

    @Override
    public final int a() {
        return images.size();
    }

    @Override
    public final void g(o1_2 viewHolder, int position) {
        OlderImageViewHolder holder = (OlderImageViewHolder) viewHolder;
        Object value = images.get(position);
        k0_2.m(value, "imagesList[position]");
        OlderFileModel item = (OlderFileModel) value;
        Log.d("TAGGG", "onBindViewHolder: " + item.filePath);
        NativeAdBinding binding = holder.binding;
        ((RelativeLayout) binding.headline).setBackgroundResource(item.downloadBG);
        ImageView downloadImage = (ImageView) binding.callToAction;
        downloadImage.setImageResource(item.downloadImage);
        ImageFilterView icStatus = (ImageFilterView) binding.appIcon;
        k0_2.m(icStatus, "icStatus");
        ProgressBar progressBar = (ProgressBar) binding.body;
        k0_2.m(progressBar, "progressBar");
        ImageLoadCallback loadCallback = new ImageLoadCallback(binding, 8);
        AppUtils.loadImageWithProgress(icStatus, item.filePath, progressBar, loadCallback);
        // A new handler is attached on each bind; it reads the holder's position when clicked, so
        // it is not tied to the position passed to g.
        AppUtils.setSafeClickListener(downloadImage, new ItemClickHandler(holder, this, 0));
        ImageView deleteImage = (ImageView) binding.adsLabel;
        k0_2.m(deleteImage, "deleteImage");
        AppUtils.setSafeClickListener(deleteImage, new ActionHandler(item, holder, this, 4));
        View itemView = holder.a;
        k0_2.m(itemView, "holder.itemView");
        AppUtils.setSafeClickListener(itemView, new ItemClickHandler(holder, this, 1));
    }

    @Override
    public final o1_2 i(RecyclerView parent, int viewType) {
        k0_2.n(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_images_older, parent, false);
        // missingId is updated before each lookup, so when a lookup gives null the thrown message
        // names that view; if icStatus is the first to come back null, the message ends with the
        // icStatus resource name.
        int missingId = R.id.DownloadImage;
        ImageView imageView = (ImageView) b_2.v(inflate, R.id.DownloadImage);
        if (imageView != null) {
            missingId = R.id.DownloadLay;
            RelativeLayout relativeLayout = (RelativeLayout) b_2.v(inflate, R.id.DownloadLay);
            if (relativeLayout != null) {
                missingId = R.id.deleteImage;
                ImageView imageView2 = (ImageView) b_2.v(inflate, R.id.deleteImage);
                if (imageView2 != null) {
                    missingId = R.id.icStatus;
                    ImageFilterView imageFilterView = (ImageFilterView) b_2.v(inflate, R.id.icStatus);
                    if (imageFilterView != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) b_2.v(inflate, R.id.progressBar);
                        if (progressBar != null) {
                            NativeAdBinding nativeAdBinding = new NativeAdBinding((ConstraintLayout) inflate, imageView, relativeLayout, imageView2, imageFilterView, progressBar);
                            return new OlderImageViewHolder(nativeAdBinding);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
