/*
 * A three-argument click callback that opens a full-screen preview dialog for one image out of a
 * list. It builds a Dialog on the fragment's activity and stores it in ImagesFragment fields,
 * along with the views it looks up: root layout, download icon, download button and ad container.
 * Storing them lets other callbacks such as ActionHandler and MarkDownloadedCoroutine reach them.
 * It fills a ViewPager2 with the whole list, opens it at the tapped item, and decides whether to
 * show and load a native ad. It then wires the share and repost groups, the back button and the
 * download button, shows the dialog, and finally calls updateDownloadButtons.
 */
package app.imagepreview;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import ads2.AdUtils;

import w7.PermissionChecker;
import app.handlers.ActionHandler;
import app.saved.actions.ImagePreviewAdapter;
import app.saver.ThrottledClickListener;
import app.ui.ClickListener;
import app.utils.AppUtils;
import app.view.state.PageChangeCallback;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


public final class ImagePreviewDialogHandler extends Lambda implements Function3 {
    /**
     * Held as Object and cast to ImagesFragment in invoke, so any other type throws
     * ClassCastException on the first click.
     */
    public final Object fragment;

    public ImagePreviewDialogHandler(Object fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object model, Object fullList, Object position) {
        ImageDataModel imageDataModel = (ImageDataModel) model;
        List list = (List) fullList;
        ((Number) position).intValue();
        k0_2.n(imageDataModel, "model");
        k0_2.n(list, "fullList");
        AppUtils.logEvent("image_Screen_preview_image_btn", "preview");
        ImagesFragment imagesFragment = (ImagesFragment) this.fragment;
        int requestCode = ImagesFragment.REQUEST_CODE;
        imagesFragment.getClass();
        // Created fresh for each preview and shared by the dismiss listener and the download
        // handler, so both work on the same pair of values for this dialog only.
        Ref.ObjectRef block = new Ref.ObjectRef();
        Ref.IntRef progressCounter = new Ref.IntRef();
        FragmentActivity activity = imagesFragment.getActivity();
        // With no activity no dialog is built, but updateDownloadButtons below still runs.
        if (activity != null) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
            // Every later step reads the dialog back from this field and null-checks it, rather
            // than using the local dialog.
            imagesFragment.previewDialog = dialog;
            dialog.setContentView(R.layout.dialog_image_preview);
            Dialog showDialog = imagesFragment.previewDialog;
            if (showDialog != null) {
                showDialog.setOnShowListener(new DialogShowListener(imagesFragment, 0));
            }
            Dialog dismissDialog = imagesFragment.previewDialog;
            if (dismissDialog != null) {
                dismissDialog.setOnDismissListener(new LoadingDialogDismissListener(block, progressCounter, imagesFragment));
            }
            // Must be set before indexOf below, which looks this model up in the list by equals.
            // For example, a tapped model at the third position gives 2, and the pager opens on
            // that page without a scroll animation.
            imagesFragment.currentItem = imageDataModel;
            Dialog pagerDialog = imagesFragment.previewDialog;
            ViewPager2 viewPager2 = pagerDialog != null ? (ViewPager2) pagerDialog.findViewById(R.id.viewPager) : null;
            ImagePreviewAdapter imagePreviewAdapter = new ImagePreviewAdapter(list);
            if (viewPager2 != null) {
                viewPager2.setAdapter(imagePreviewAdapter);
            }
            int indexOf = list.indexOf(imagesFragment.currentItem);
            if (viewPager2 != null) {
                viewPager2.setCurrentItem(indexOf, false);
            }
            Dialog rootDialog = imagesFragment.previewDialog;
            // Stored on the fragment so the ad branches of ActionHandler can hide it later.
            imagesFragment.rootLayout = rootDialog != null ? (ConstraintLayout) rootDialog.findViewById(R.id.add_text) : null;
            if (viewPager2 != null) {
                viewPager2.setCurrentItem(indexOf, false);
            }
            Dialog shareDialog = imagesFragment.previewDialog;
            Group group = shareDialog != null ? (Group) shareDialog.findViewById(R.id.groupShare) : null;
            Dialog repostDialog = imagesFragment.previewDialog;
            Group group2 = repostDialog != null ? (Group) repostDialog.findViewById(R.id.groupRepost) : null;
            Dialog shareTextDialog = imagesFragment.previewDialog;
            TextView textView = shareTextDialog != null ? (TextView) shareTextDialog.findViewById(R.id.tvShare) : null;
            if (textView != null) {
                textView.setSelected(true);
            }
            Dialog repostTextDialog = imagesFragment.previewDialog;
            TextView textView2 = repostTextDialog != null ? (TextView) repostTextDialog.findViewById(R.id.tvRepost) : null;
            if (textView2 != null) {
                textView2.setSelected(true);
            }
            Dialog backDialog = imagesFragment.previewDialog;
            ImageView imageView = backDialog != null ? (ImageView) backDialog.findViewById(R.id.btnBack) : null;
            Dialog iconDialog = imagesFragment.previewDialog;
            // The download icon and button go into fragment fields so MarkDownloadedCoroutine can
            // restyle them once a download finishes.
            imagesFragment.downloadIcon = iconDialog != null ? (ImageView) iconDialog.findViewById(R.id.iconDownload) : null;
            Dialog downloadDialog = imagesFragment.previewDialog;
            imagesFragment.downloadButton = downloadDialog != null ? (LinearLayout) downloadDialog.findViewById(R.id.linearDownload) : null;
            Dialog frameDialog = imagesFragment.previewDialog;
            imagesFragment.adContainer = frameDialog != null ? (FrameLayout) frameDialog.findViewById(R.id.frameLayout) : null;
            // Ad views are hidden when PermissionChecker with mode 0 reports the permission, or
            // when no network is available. Otherwise both views are shown and loadNativeAd is
            // called. For example, being offline always hides them.
            if (new PermissionChecker(imagesFragment.requireContext(), 0).hasPermission() || !AdUtils.isNetworkAvailable(imagesFragment.requireContext())) {
                View hiddenContainer = imagesFragment.adContainer;
                if (hiddenContainer != null) {
                    hiddenContainer.setVisibility(View.GONE);
                }
                View hiddenRoot = imagesFragment.rootLayout;
                if (hiddenRoot != null) {
                    hiddenRoot.setVisibility(View.GONE);
                }
            } else {
                View shownContainer = imagesFragment.adContainer;
                if (shownContainer != null) {
                    shownContainer.setVisibility(View.VISIBLE);
                }
                View shownRoot = imagesFragment.rootLayout;
                if (shownRoot != null) {
                    shownRoot.setVisibility(View.VISIBLE);
                }
                imagesFragment.loadNativeAd();
            }
            if (viewPager2 != null) {
                // Registered after both setCurrentItem calls, so those initial jumps are not
                // reported to this callback.
                viewPager2.registerOnPageChangeCallback(new PageChangeCallback(imagesFragment, list));
            }
            if (group != null) {
                // The share handler gets the repost group first and the share group second, with
                // variant 0; the repost handler below swaps them and uses variant 1.
                GroupClickHandler groupClickHandler = new GroupClickHandler(group2, group, imagesFragment, 0);
                int[] referencedIds = group.getReferencedIds();
                k0_2.m(referencedIds, "referencedIds");
                // A Group takes no clicks itself, so each view it references gets its own
                // ThrottledClickListener around the same handler.
                for (int viewId : referencedIds) {
                    group.getRootView().findViewById(viewId).setOnClickListener(new ThrottledClickListener(1, groupClickHandler));
                }
            }
            if (imageView != null) {
                imageView.setOnClickListener(new ClickListener(imagesFragment, 7));
            }
            if (group2 != null) {
                GroupClickHandler groupClickHandler2 = new GroupClickHandler(group, group2, imagesFragment, 1);
                int[] referencedIds2 = group2.getReferencedIds();
                k0_2.m(referencedIds2, "referencedIds");
                for (int viewId : referencedIds2) {
                    group2.getRootView().findViewById(viewId).setOnClickListener(new ThrottledClickListener(1, groupClickHandler2));
                }
            }
            LinearLayout linearLayout = imagesFragment.downloadButton;
            if (linearLayout != null) {
                // This download handler is the app.handlers ActionHandler with four arguments and
                // variant 6, not the ActionHandler of this package. It receives the shared block
                // and counter.
                AppUtils.setThrottledClick(linearLayout, new ActionHandler(imagesFragment, block, progressCounter, 6));
            }
            Dialog previewDialog = imagesFragment.previewDialog;
            if (previewDialog != null) {
                // Shown last, after every view and listener above has been set.
                previewDialog.show();
            }
        }
        // Runs whether or not a dialog was built.
        ImagesFragment.updateDownloadButtons(imagesFragment);
        return Unit.INSTANCE;
    }
}
