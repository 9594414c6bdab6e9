/*
 * One Function1 class serves four fragment callbacks picked by mode: 0 takes the image list and
 * switches between the list and the empty-state views, 1 takes a clicked file path and opens a
 * full-screen preview dialog, 2 reposts and 3 shares the previewed file. The fragment's path field
 * is the state they share: mode 1 writes it, and modes 2 and 3 and updateDownloadButton read it.
 * Mode 1 creates the mode 2 and 3 instances itself and attaches them to views in the dialog it
 * opens.
 */
package app.savedimages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.q0_2;

import app.binding.ProgressListBinding;
import app.ui.ClickListener;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

import dialogs.RepostDialog;

import java.io.File;
import java.util.ArrayList;

import listeners.ViewClickListener;

import okio.x_2;

import utils.AppUtils;

import kotlin.jvm.functions.Function1;

import xf.i_2;

public final class SavedImagesCallback extends i_2 implements Function1 {
    public final int mode;
    public final SavedImagesFragment fragment;

    public SavedImagesCallback(SavedImagesFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    // mode 2: repost button, otherwise: share button
    public final void onClick(View view) {
        int mode = this.mode;
        RepostDialog repostDialog = null;
        String mimeType = null;
        SavedImagesFragment fragment = this.fragment;
        switch (mode) {
            case 2:
                {
                    k0_2.n(view, "it");
                    Log.d(fragment.logTag, "setClickListeners:btnRepost ");
                    try {
                        Context context = fragment.getContext();
                        Uri uri;
                        if (context != null) {
                            // The authority is the app's package name plus ".provider"; with no
                            // context the URI stays null and is passed to createRepostDialog as
                            // is.
                            String authority = context.getPackageName() + ".provider";
                            uri = FileProvider.getUriForFile(context, authority, new File(fragment.path));
                        } else {
                            uri = null;
                        }
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // Storing the dialog on the fragment lets onDestroy dismiss it if it
                            // is still showing; when there is no activity, null is stored.
                            repostDialog = AppUtils.createRepostDialog(activity, uri);
                        }
                        fragment.dialog = repostDialog;
                        if (repostDialog != null) {
                            repostDialog.show();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    k0_2.n(view, "it");
                    Log.d(fragment.logTag, "setClickListeners:btnShare ");
                    String path = fragment.path;
                    try {
                        Context context = fragment.getContext();
                        Uri uri;
                        if (context != null) {
                            String authority = context.getPackageName() + ".provider";
                            uri = FileProvider.getUriForFile(context, authority, new File(path));
                        } else {
                            uri = null;
                        }
                        // ACTION_SEND carries the file URI in EXTRA_STREAM; the type stays null
                        // unless both a URI and a context are available to look up the MIME type.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        if (uri != null) {
                            Context context1 = fragment.getContext();
                            if (context1 != null) {
                                mimeType = AppUtils.getMimeType(context1, uri);
                            }
                        }
                        intent.setType(mimeType);
                        fragment.startActivity(Intent.createChooser(intent, "Share Via"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        String string = fragment.getString(R.string.no_launcher);
                        k0_2.m(string, "getString(R.string.no_launcher)");
                        x_2.j0(fragment, string);
                    }
                    return;
                }
        }
    }

    // mode 0: images list observer, mode 1: item click opening the preview dialog, else: dialog buttons
    @Override
    public final Object invoke(Object value) {
        kf.j_2 unit = kf.j_2.a;
        int mode = this.mode;
        SavedImagesFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    ArrayList list = (ArrayList) value;
                    ProgressListBinding binding = (ProgressListBinding) fragment.binding;
                    // Nothing is updated when the fragment has no binding.
                    if (binding != null) {
                        boolean empty = list.isEmpty();
                        ArrayList images = fragment.images;
                        View recyclerView = binding.recyclerView;
                        ProgressBar progressBar = binding.progressBar;
                        View constraintLayout = binding.root;
                        // Empty list: the progress bar and the list are hidden, the view held in
                        // binding.root is shown, and the empty text is set to no_images_available.
                        if (empty) {
                            k0_2.m(progressBar, "progressBar");
                            AppUtils.hide(progressBar);
                            k0_2.m(constraintLayout, "constraintLayout");
                            constraintLayout.setVisibility(View.VISIBLE);
                            // images is the same object the adapter holds, so it is cleared or
                            // refilled in place rather than replaced, and the adapter's d is
                            // called after each change.
                            images.clear();
                            q0_2 adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.d();
                            }
                            k0_2.m(recyclerView, "savedImagesRecyclerView");
                            AppUtils.hide(recyclerView);
                            String string = fragment.getString(R.string.no_images_available);
                            binding.emptyText.setText(string);
                        } else {
                            k0_2.m(constraintLayout, "constraintLayout");
                            AppUtils.hide(constraintLayout);
                            k0_2.m(progressBar, "progressBar");
                            AppUtils.hide(progressBar);
                            k0_2.m(recyclerView, "savedImagesRecyclerView");
                            recyclerView.setVisibility(View.VISIBLE);
                            images.clear();
                            // The contents are replaced wholesale: a list of 5 arriving after a
                            // list of 8 leaves exactly 5 entries.
                            images.addAll(list);
                            q0_2 adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.d();
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    String path = (String) value;
                    k0_2.n(path, "it2");
                    // Saved first, since the repost and share callbacks and updateDownloadButton
                    // all read fragment.path.
                    fragment.path = path;
                    Dialog dialog = new Dialog(fragment.requireActivity(),
                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.setContentView(R.layout.dialog_image_preview_saved);
                    View imageView = dialog.findViewById(R.id.imageView);
                    k0_2.m(imageView, "dialog.findViewById(R.id.imageView)");
                    AppUtils.displayImage((ImageView) imageView, path);
                    dialog.show();
                    // downloadIcon and downloadLayout are kept on the fragment for
                    // updateDownloadButton; either is null if the dialog layout has no view with
                    // that id.
                    fragment.downloadIcon = (ImageView) dialog.findViewById(R.id.iconDownload);
                    LinearLayout downloadLayout = (LinearLayout) dialog.findViewById(R.id.linearDownload);
                    fragment.downloadLayout = downloadLayout;
                    if (downloadLayout != null) {
                        // The download layout keeps its space while
                        // hidden.
                        downloadLayout.setVisibility(View.INVISIBLE);
                    }
                    View downloadIcon = fragment.downloadIcon;
                    if (downloadIcon != null) {
                        downloadIcon.setVisibility(View.VISIBLE);
                    }
                    Group shareGroup = (Group) dialog.findViewById(R.id.savedImagesGroupShare);
                    Group repostGroup = (Group) dialog.findViewById(R.id.savedImagesGroupRepost);
                    View backButton = (ImageView) dialog.findViewById(R.id.btnBack);
                    if (repostGroup != null) {
                        SavedImagesCallback repostClick = new SavedImagesCallback(fragment, 2);
                        // The listener goes on each view the Group references, found from the
                        // dialog's root view, rather than on the Group itself, each wrapped in a
                        // ClickListener around the mode 2 callback.
                        int[] referencedIds = repostGroup.getReferencedIds();
                        k0_2.m(referencedIds, "referencedIds");
                        for (int id : referencedIds) {
                            repostGroup.getRootView().findViewById(id).setOnClickListener(new ClickListener(1, repostClick));
                        }
                    }
                    View layout = fragment.downloadLayout;
                    if (layout != null) {
                        layout.setOnClickListener(new ViewClickListener(fragment, 5));
                    }
                    if (backButton != null) {
                        backButton.setOnClickListener(new ViewClickListener(dialog, 6));
                    }
                    if (shareGroup != null) {
                        // Same pattern as the repost group, with a mode 3 callback for sharing.
                        SavedImagesCallback shareClick = new SavedImagesCallback(fragment, 3);
                        int[] referencedIds = shareGroup.getReferencedIds();
                        k0_2.m(referencedIds, "referencedIds");
                        for (int id : referencedIds) {
                            shareGroup.getRootView().findViewById(id).setOnClickListener(new ClickListener(1, shareClick));
                        }
                    }
                    // Called last because it reads the downloadIcon and downloadLayout fields set
                    // above and the path stored at the start.
                    fragment.updateDownloadButton();
                    return unit;
                }
            case 2:
                onClick((View) value);
                return unit;
            default:
                onClick((View) value);
                return unit;
        }
    }
}
