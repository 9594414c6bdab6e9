/*
 * A Function1 observer that turns storage results into the visible state of a MediaFragment's list
 * screen. Kind 0 takes a Resource wrapping a StorageModel. When access is granted, it hides the
 * permission container and asks the InstallHelper for access to mediaPath. It then keeps audio
 * URIs, marks each as downloaded when a same-named file exists in the media folder, sets
 * visibility and publishes the list. With no data but a message, it shows the permission container
 * or the tips. Other kinds give a list to the SavedAdapter.
 */
package app.media.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagesBindingBase;
import media.util.MediaUtils;
import app.data.Resource;
import app.media.files.InstallHelper;
import app.utils.AppUtils;

import bc.k0_2;

import com.example.statussaver.statuses.model.StorageModel;
import com.altevel.delta.status.saver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class StorageResultHandler extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * 0 expects a Resource and any other value an ArrayList. Either one is cast without a check.
     */
    public final int kind;
    public final MediaFragment fragment;

    public StorageResultHandler(MediaFragment mediaFragment, int kind1) {
        super(1);
        this.kind = kind1;
        this.fragment = mediaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 :
                Resource resource = (Resource) obj;
                // A Resource with null data skips this branch and goes to the message check below.
                StorageModel storageModel = (StorageModel) resource.data;
                if (storageModel != null) {
                    Boolean isPermissionGranted = storageModel.isPermissionGranted();
                    // A null permission flag counts as not granted. The URI list below is
                    // processed whether or not access was granted.
                    if (isPermissionGranted != null && isPermissionGranted.booleanValue()) {
                        ImagesBindingBase imagesBindingBase = (ImagesBindingBase)fragment.binding;
                        ConstraintLayout container = imagesBindingBase != null ? imagesBindingBase.container : null;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        InstallHelper installHelper = fragment.mediaLoader;
                        if (installHelper != null) {
                            Context context = fragment.getContext();
                            // With no context the whole handler returns here, before the URI list
                            // is processed or the view model is updated.
                            if (context == null) {
                                return kf.j_2.a;
                            }
                            installHelper.requestAccess((ef.j_2) context, fragment.mediaPath, 1, 1);
                        }
                    }
                    ArrayList<Uri> filesUriList = storageModel.getFilesUriList();
                    if (filesUriList != null) {
                        ArrayList list = new ArrayList();
                        for (Uri uri : filesUriList) {
                            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            // The extension comes from the URI string and is lowercased with
                            // Locale.ROOT, so "Voice.MP3" yields "mp3" on any device locale. Any
                            // URI whose extension is null or not in MediaUtils.audioExtensions is
                            // left out.
                            if (fileExtensionFromUrl != null && MediaUtils.audioExtensions.contains(fileExtensionFromUrl.toLowerCase(Locale.ROOT))) {
                                Context requireContext = fragment.requireContext();
                                k0_2.m(requireContext, "requireContext()");
                                // The media folder path depends only on the context but is
                                // recomputed for each kept URI.
                                String mediaFolderPath = AppUtils.getMediaFolderPath(requireContext);
                                Context requireContext2 = fragment.requireContext();
                                k0_2.m(requireContext2, "requireContext()");
                                String pathFromUri = com.bumptech.glide.d_2.p(requireContext2, uri);
                                // A null result from com.bumptech.glide.d_2.p drops this URI from
                                // the list altogether.
                                if (pathFromUri != null) {
                                    File file = new File(pathFromUri);
                                    // The downloaded state goes by file name alone. For example, a
                                    // source ending in a.mp3 counts as downloaded when the media
                                    // folder holds a file named a.mp3, whatever its contents.
                                    File file2 = new File(mediaFolderPath + "/" + file.getName());
                                    boolean exists = file2.exists();
                                    int backgroundRes;
                                    int downloadRes;
                                    if (exists) {
                                        backgroundRes = R.drawable.bg_item_downloaded;
                                        downloadRes = R.drawable.icon_download_done;
                                        Context context2 = fragment.getContext();
                                        if (context2 != null) {
                                            String absolutePath = file2.getAbsolutePath();
                                            k0_2.m(absolutePath, "file.absolutePath");
                                            // Each existing copy is also reported to
                                            // AppUtils.markDownloaded by absolute path, once per
                                            // matching item each time this handler runs.
                                            AppUtils.markDownloaded(context2, absolutePath);
                                        }
                                    } else {
                                        backgroundRes = R.drawable.bg_item;
                                        downloadRes = R.drawable.download;
                                    }
                                    list.add(new AudioItem(uri, exists, backgroundRes, downloadRes));
                                }
                            }
                        }
                        // For an empty result, the list and the permission container are hidden
                        // and the tips are shown. For a non-empty result, the list is shown and
                        // the tips hidden, and the container is left as it was.
                        if (list.isEmpty()) {
                            ImagesBindingBase listBinding = (ImagesBindingBase)fragment.binding;
                            RecyclerView imagesList = listBinding != null ? listBinding.recyclerView : null;
                            if (imagesList != null) {
                                imagesList.setVisibility(View.GONE);
                            }
                            ImagesBindingBase listBinding2 = (ImagesBindingBase)fragment.binding;
                            ConstraintLayout permissionLayout = listBinding2 != null ? listBinding2.container : null;
                            if (permissionLayout != null) {
                                permissionLayout.setVisibility(View.GONE);
                            }
                            ImagesBindingBase listBinding3 = (ImagesBindingBase)fragment.binding;
                            TextView tips = listBinding3 != null ? listBinding3.title : null;
                            if (tips != null) {
                                tips.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ImagesBindingBase listBinding = (ImagesBindingBase)fragment.binding;
                            RecyclerView imagesList = listBinding != null ? listBinding.recyclerView : null;
                            if (imagesList != null) {
                                imagesList.setVisibility(View.VISIBLE);
                            }
                            ImagesBindingBase listBinding2 = (ImagesBindingBase)fragment.binding;
                            TextView tips = listBinding2 != null ? listBinding2.title : null;
                            if (tips != null) {
                                tips.setVisibility(View.GONE);
                            }
                        }
                        // LiveData.setValue must be called on the main thread, so this handler has
                        // to run there. The list is published even when it is empty, which
                        // replaces any earlier items.
                        fragment.getAudiosViewModel().audiosLiveData.setValue(list);
                    }
                } else if (resource.message != null) {
                    Context context3 = fragment.getContext();
                    if (context3 != null) {
                        ImagesBindingBase imagesBindingBase2 = (ImagesBindingBase)fragment.binding;
                        if (imagesBindingBase2 != null) {
                            // From API 30 on, the handler checks access to the media tree URI.
                            // Without access it shows the permission container, hides the tips and
                            // the list, and returns early.
                            if (Build.VERSION.SDK_INT >= 30) {
                                Uri parse = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
                                k0_2.m(parse, "parse(MEDIA_FOLDER)");
                                if (!AppUtils.hasMediaFolderAccess(context3, parse)) {
                                    ConstraintLayout container2 = imagesBindingBase2.container;
                                    k0_2.m(container2, "constraintLayout");
                                    container2.setVisibility(View.VISIBLE);
                                    TextView textView = imagesBindingBase2.title;
                                    k0_2.m(textView, "iconImagesTips");
                                    AppUtils.hide(textView);
                                    RecyclerView recyclerView = imagesBindingBase2.recyclerView;
                                    k0_2.m(recyclerView, "imagesRecyclerView");
                                    AppUtils.hide(recyclerView);
                                    return kf.j_2.a;
                                }
                            }
                            // Below API 30, or when access exists, the failure shows the tips and
                            // hides both the container and the list.
                            ConstraintLayout constraintLayout = imagesBindingBase2.container;
                            k0_2.m(constraintLayout, "constraintLayout");
                            AppUtils.hide(constraintLayout);
                            TextView textView2 = imagesBindingBase2.title;
                            k0_2.m(textView2, "iconImagesTips");
                            textView2.setVisibility(View.VISIBLE);
                            RecyclerView recyclerView2 = imagesBindingBase2.recyclerView;
                            k0_2.m(recyclerView2, "imagesRecyclerView");
                            AppUtils.hide(recyclerView2);
                        }
                    }
                }
                return kf.j_2.a;
            default:
                ArrayList list2 = (ArrayList) obj;

                // For this kind, a null list changes nothing.
                if (list2 != null) {
                    // An empty list shows the tips and hides the list, but the adapter keeps its
                    // previous items.
                    if (list2.isEmpty()) {
                        ImagesBindingBase imagesBindingBase = (ImagesBindingBase)fragment.binding;
                        View view2 = imagesBindingBase != null ? imagesBindingBase.title : null;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                        ImagesBindingBase imagesBindingBase2 = (ImagesBindingBase)fragment.binding;
                        RecyclerView recyclerView = imagesBindingBase2 != null ? imagesBindingBase2.recyclerView : null;
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        SavedAdapter savedAdapter = fragment.adapter;
                        if (savedAdapter != null) {
                            // The adapter stores this list reference directly and redraws every
                            // row. The visibility of the tips and the list is not changed on this
                            // path.
                            savedAdapter.items = list2;
                            savedAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return kf.j_2.a;
        }
    }
}
