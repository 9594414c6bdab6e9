/*
 * Acts as two kinds of callback chosen by mode. Modes 0 and 1 take a package id, two texts and an
 * icon, and reload the fragment's video list. Any other mode, reached through the four-argument
 * invoke, builds and shows a full-screen video preview for a tapped item. The preview stores its
 * dialog and views in fragment fields, where classes such as InstallPromptAction and
 * SaveDownloadedVideoJob change them. Three holders made for each preview (an int, the current
 * model and a dismiss state) are passed to several listeners, so those listeners share the same
 * values.
 */
package app.video;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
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
import com.altevel.delta.status.saver.R;
import core.Unit;
import functions.AppLaunchCallback;
import kotlin.jvm.functions.Function4;
import app.imagepreview.DialogShowListener;
import lambdas.LambdaBase;
import w7.PermissionChecker;
import runtime.RuntimeChecks;
import app.saved.actions.VideoListAdapter;
import app.saver.ThrottledClickListener;
import app.ui.ClickListener;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class PreviewCallback extends LambdaBase implements Function4, AppLaunchCallback {
    /**
     * Modes 0 and 1 route invoke to onCallback; any other value opens the preview.
     */
    public final int mode;
    public final VideosFragment fragment;

    public PreviewCallback(VideosFragment videosFragment, int n) {
        super(4);
        this.mode = n;
        this.fragment = videosFragment;
    }

    /**
     * Null-checks the three strings, logs which callback fired and reloads the list; every mode
     * except 0 takes the default branch, including the preview mode if onCallback is called
     * directly.
     */
    public final void onCallback(String packageName, String textViewText, String btnText, int iconRes) {
        int n = this.mode;
        VideosFragment videosFragment = this.fragment;
        switch (n) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(packageName, "packageName");
                RuntimeChecks.checkNotNullParameter(textViewText, "textViewText");
                RuntimeChecks.checkNotNullParameter(btnText, "btnText");
                Log.e(videosFragment.logTag, "imageCallback invoked");
                VideosFragment.loadVideos(videosFragment, packageName, textViewText, btnText, iconRes);
                return;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(packageName, "packageName");
                RuntimeChecks.checkNotNullParameter(textViewText, "textViewText");
                RuntimeChecks.checkNotNullParameter(btnText, "btnText");
                Log.e(videosFragment.logTag, "videoCallback invoked");
                VideosFragment.loadVideos(videosFragment, packageName, textViewText, btnText, iconRes);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The icon arrives boxed as a Number and is unboxed, so a null fourth argument
                // throws NullPointerException here.
                onCallback((String) object, (String) object2, (String) object3, ((Number) object4).intValue());
                return unit;
            case 1:
                onCallback((String) object, (String) object2, (String) object3, ((Number) object4).intValue());
                return unit;
            default: {
                // Preview arguments are the tapped model, the list of path strings the pager
                // shows, the tapped index, and a model list that only the page listener receives.
                VideoDataModel model = (VideoDataModel) object;
                List fullList = (List) object2;
                int position = ((Number) object3).intValue();
                // This argument must be an ArrayList, not just any List, or the cast throws
                // ClassCastException; the same holds for fullList when it is cast further down.
                ArrayList modelList = (ArrayList) object4;
                RuntimeChecks.checkNotNullParameter(model, "model");
                RuntimeChecks.checkNotNullParameter(fullList, "fullList");
                RuntimeChecks.checkNotNullParameter(modelList, "modelList");
                AppUtils.logEvent("video_Screen_preview_image_btn", "preview");
                // A negative or too-large position, and any position in an empty list, opens
                // nothing and still returns Unit. This guard also keeps fullList.get(position) and
                // setCurrentItem in range. Example: with three paths, position 3 is skipped.
                if (position >= 0 && position < fullList.size()) {
                    int serialVersion = VideosFragment.serialVersion;
                    VideosFragment videosFragment = this.fragment;
                    // Fresh holders are made for each preview, so a new dialog never starts with
                    // the previous one's values.
                    Ref.IntRef state = new Ref.IntRef();
                    Ref.ObjectRef currentModel = new Ref.ObjectRef();
                    currentModel.element = model;
                    Ref.ObjectRef dismissState = new Ref.ObjectRef();
                    // Builds a full-screen, title-less light-theme dialog on the activity, stores
                    // it on the fragment in place of any earlier reference, and inflates the
                    // preview layout into it.
                    FragmentActivity activity = videosFragment.requireActivity();
                    (videosFragment.previewDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar))
                            .setContentView(R.layout.dialog_video_preview);
                    Dialog dialog = videosFragment.previewDialog;
                    // Each lookup writes into a fragment field, so views from an earlier preview
                    // are replaced by this dialog's views.
                    videosFragment.addTextLayout = dialog != null ? (ConstraintLayout) dialog.findViewById(R.id.add_text) : null;
                    Dialog dialog1 = videosFragment.previewDialog;
                    ImageView editImage;
                    if (dialog1 != null) {
                        editImage = (ImageView) dialog1.findViewById(R.id.editImage);
                    } else {
                        editImage = null;
                    }
                    if (editImage != null) {
                        editImage.setVisibility(View.GONE);
                    }
                    Dialog dialog2 = videosFragment.previewDialog;
                    videosFragment.viewPager = dialog2 != null ? (ViewPager2) dialog2.findViewById(R.id.viewPager) : null;
                    Dialog dialog3 = videosFragment.previewDialog;
                    videosFragment.adContainer = dialog3 != null ? (FrameLayout) dialog3.findViewById(R.id.frameLayout) : null;
                    Dialog dialog4 = videosFragment.previewDialog;
                    ImageView editImage1;
                    if (dialog4 != null) {
                        editImage1 = (ImageView) dialog4.findViewById(R.id.editImage);
                    } else {
                        editImage1 = null;
                    }
                    if (editImage1 != null) {
                        editImage1.setVisibility(View.GONE);
                    }
                    Dialog dialog5 = videosFragment.previewDialog;
                    if (dialog5 != null) {
                        // The show and dismiss listeners are set before show() at the end, so both
                        // are in place when the dialog opens; the dismiss listener gets the same
                        // dismiss holder that the download listener holds.
                        dialog5.setOnShowListener(new DialogShowListener(videosFragment, 2));
                    }
                    Dialog dialog6 = videosFragment.previewDialog;
                    if (dialog6 != null) {
                        dialog6.setOnDismissListener(new LoadingDialogDismissListener(dismissState, videosFragment));
                    }
                    Context context = videosFragment.requireContext();
                    previewSetup: {
                        // Shows the ad views only when ads may be displayed, otherwise hides them
                        adSetup: {
                            // Ads are considered only when PermissionChecker with mode 0 reports
                            // not granted; a granted result falls through to hiding both ad views.
                            if (!new PermissionChecker(context, 0).isGranted()) {
                                ArrayList adUnits = AdUtils.adUnits;
                                Context adContext = videosFragment.getContext();
                                if (adContext == null) {
                                    // With no context the outer block is left, so the pager,
                                    // buttons and show() are skipped and the dialog stays unshown,
                                    // while updateDownloadButton after the block still runs.
                                    break previewSetup;
                                }
                                if (AdUtils.shouldShowAds(adContext)) {
                                    View adContainer = videosFragment.adContainer;
                                    if (adContainer != null) {
                                        adContainer.setVisibility(View.VISIBLE);
                                    }
                                    View addTextLayout = videosFragment.addTextLayout;
                                    if (addTextLayout != null) {
                                        addTextLayout.setVisibility(View.VISIBLE);
                                    }
                                    // Both ad views are made visible before loadAd starts; break
                                    // adSetup then skips the hiding code below.
                                    videosFragment.loadAd();
                                    break adSetup;
                                }
                            }
                            View adContainer = videosFragment.adContainer;
                            if (adContainer != null) {
                                adContainer.setVisibility(View.GONE);
                            }
                            View addTextLayout = videosFragment.addTextLayout;
                            if (addTextLayout != null) {
                                addTextLayout.setVisibility(View.GONE);
                            }
                        }
                        Context pagerContext = videosFragment.requireContext();
                        RuntimeChecks.checkNotNullExpressionValue(pagerContext, "requireContext()");
                        ArrayList pagerList = (ArrayList) fullList;
                        FragmentActivity pagerActivity = videosFragment.requireActivity();
                        RuntimeChecks.checkNotNullExpressionValue(pagerActivity, "requireActivity()");
                        VideoStateObserver observer = new VideoStateObserver(videosFragment, 2);
                        // VideoStateObserver mode 2 gives the adapter a callback that opens a
                        // MusicPreviewDialog for a path string.
                        VideoListAdapter adapter = new VideoListAdapter(pagerContext, pagerList, pagerActivity, observer, 1);
                        ViewPager2 pager = videosFragment.viewPager;
                        if (pager != null) {
                            // The page listener is registered before the adapter and start
                            // position are set, so it is in place when setCurrentItem moves the
                            // pager.
                            pager.registerOnPageChangeCallback(new ItemSelectListener(state, currentModel, modelList, videosFragment, fullList));
                        }
                        ViewPager2 pager1 = videosFragment.viewPager;
                        if (pager1 != null) {
                            pager1.setAdapter(adapter);
                        }
                        ViewPager2 pager2 = videosFragment.viewPager;
                        if (pager2 != null) {
                            // Passing false jumps straight to the tapped page with no scroll
                            // animation.
                            pager2.setCurrentItem(position, false);
                        }
                        Dialog dialog7 = videosFragment.previewDialog;
                        Group shareGroup;
                        if (dialog7 != null) {
                            shareGroup = (Group) dialog7.findViewById(R.id.videoGroupShare);
                        } else {
                            shareGroup = null;
                        }
                        Dialog dialog8 = videosFragment.previewDialog;
                        Group repostGroup;
                        if (dialog8 != null) {
                            repostGroup = (Group) dialog8.findViewById(R.id.videoGRepost);
                        } else {
                            repostGroup = null;
                        }
                        Dialog dialog9 = videosFragment.previewDialog;
                        TextView shareText;
                        if (dialog9 != null) {
                            shareText = (TextView) dialog9.findViewById(R.id.tvShare);
                        } else {
                            shareText = null;
                        }
                        if (shareText != null) {
                            // Both labels are marked selected; a TextView set to marquee only
                            // scrolls while it is selected.
                            shareText.setSelected(true);
                        }
                        Dialog dialog10 = videosFragment.previewDialog;
                        TextView repostText;
                        if (dialog10 != null) {
                            repostText = (TextView) dialog10.findViewById(R.id.tvRepost);
                        } else {
                            repostText = null;
                        }
                        if (repostText != null) {
                            repostText.setSelected(true);
                        }
                        Dialog dialog11 = videosFragment.previewDialog;
                        // downloadButton and downloadIcon are kept on the fragment because
                        // SaveDownloadedVideoJob later changes their backgrounds.
                        videosFragment.downloadButton = dialog11 != null ? (LinearLayout) dialog11.findViewById(R.id.linearDownload) : null;
                        Dialog dialog12 = videosFragment.previewDialog;
                        View backButton;
                        if (dialog12 != null) {
                            backButton = (ImageView) dialog12.findViewById(R.id.btnBackVideo);
                        } else {
                            backButton = null;
                        }
                        Dialog dialog13 = videosFragment.previewDialog;
                        videosFragment.downloadIcon = dialog13 != null ? (ImageView) dialog13.findViewById(R.id.iconDownload) : null;
                        // Listeners go on every view the Group references, because clicks land on
                        // those views and not on the Group; each listener is a
                        // ThrottledClickListener wrapped around one shared action.
                        if (shareGroup != null) {
                            // The share group uses ShareRepostClickListener mode 0 and the repost
                            // group uses mode 1; both receive both groups, the list and the int
                            // holder.
                            ShareRepostClickListener action = new ShareRepostClickListener(shareGroup, repostGroup, videosFragment, fullList, state, 0);
                            int[] referencedIds = shareGroup.getReferencedIds();
                            RuntimeChecks.checkNotNullExpressionValue(referencedIds, "referencedIds");
                            for (int viewId : referencedIds) {
                                // findViewById on the root view must find each referenced id;
                                // otherwise setOnClickListener is called on null and throws.
                                shareGroup.getRootView().findViewById(viewId).setOnClickListener(new ThrottledClickListener(1, action));
                            }
                        }
                        if (backButton != null) {
                            // The back button is handled by ClickListener mode 8 on the fragment.
                            backButton.setOnClickListener(new ClickListener(videosFragment, 8));
                        }
                        if (repostGroup != null) {
                            ShareRepostClickListener action = new ShareRepostClickListener(shareGroup, repostGroup, videosFragment, fullList, state, 1);
                            int[] referencedIds = repostGroup.getReferencedIds();
                            RuntimeChecks.checkNotNullExpressionValue(referencedIds, "referencedIds");
                            for (int viewId : referencedIds) {
                                repostGroup.getRootView().findViewById(viewId).setOnClickListener(new ThrottledClickListener(1, action));
                            }
                        }
                        View downloadButton = videosFragment.downloadButton;
                        if (downloadButton != null) {
                            // The download listener holds the int, model and dismiss holders, so
                            // it reads whatever values they hold at click time.
                            downloadButton.setOnClickListener(new DownloadClickListener(videosFragment, fullList, state, currentModel, dismissState));
                        }
                        Dialog dialog14 = videosFragment.previewDialog;
                        if (dialog14 != null) {
                            // The dialog is shown only after all views and listeners are set up.
                            dialog14.show();
                        }
                    }
                    // Runs after the labelled block even when a missing context cut it short, and
                    // sets the download button from the path at the tapped position.
                    videosFragment.updateDownloadButton((String) fullList.get(position));
                }
                // Returns Unit whether or not a preview opened.
                return unit;
            }
        }
    }
}
