/*
 * Observes the video screen, and its input depends on the mode: mode 0 gets a video list, mode 1 a
 * boolean, and any other mode a path string. Mode 0 copies the list into the fragment's videoItems
 * and shows the recycler view; for an empty list it clears the items and shows the title. On true,
 * mode 1 shows the list, sets permissionRequested and launches LoadVideosJob; on false it hides
 * the list. Other modes open a MusicPreviewDialog. While permissionRequested is set, mode 0
 * accepts even an empty list and then clears the flag.
 */
package app.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagesBindingBase;
import core.Unit;
import coroutines.CoroutineScopes;
import app.dialog.MusicPreviewDialog;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.CoroutineLauncher;
import runtime.RuntimeChecks;
import utils.AppUtils;

import java.util.ArrayList;

public final class VideoStateObserver extends LambdaBase implements Function1 {
    public final int mode;
    public final VideosFragment fragment;

    public VideoStateObserver(VideosFragment videosFragment, int n) {
        super(1);
        this.mode = n;
        this.fragment = videosFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.mode;
        VideosFragment videosFragment = this.fragment;
        View view = null;
        switch (n) {
            case 0: {
                ArrayList list = (ArrayList) object;
                // Worked case: after mode 1 sets the flag, an empty list skips this branch, so the
                // items are emptied, the title is hidden and the recycler view is shown.
                if (list.isEmpty() && !videosFragment.permissionRequested) {
                    // Fetching is started before the list is cleared, so the fetch sees the
                    // fragment's state unchanged. Only a list that had rows fetches again: the
                    // fetch reloads, and an empty reload of an empty list would fetch forever.
                    if (!videosFragment.videoItems.isEmpty()) {
                        videosFragment.fetchVideos();
                    }
                    videosFragment.videoItems.clear();
                    // The adapter is told the data changed, so the recycler view drops the cleared
                    // rows.
                    RecyclerView.Adapter emptyAdapter = videosFragment.adapter;
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyDataSetChanged();
                    }
                    ImagesBindingBase binding = (ImagesBindingBase) videosFragment.binding;
                    if (binding != null) {
                        view = binding.title;
                    }
                    // Here view can only be the title, and it stays null when there is no binding.
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The flag is cleared so that only the first list after mode 1 bypasses the
                    // empty check.
                    videosFragment.permissionRequested = false;
                    ArrayList videoItems = videosFragment.videoItems;
                    videoItems.clear();
                    // The fragment's list object is refilled in place rather than replaced, and
                    // then the adapter is notified.
                    videoItems.addAll(list);
                    ImagesBindingBase binding = (ImagesBindingBase) videosFragment.binding;
                    View title;
                    if (binding != null) {
                        title = binding.title;
                    } else {
                        title = null;
                    }
                    if (title != null) {
                        title.setVisibility(View.GONE);
                    }
                    ImagesBindingBase binding2 = (ImagesBindingBase) videosFragment.binding;
                    if (binding2 != null) {
                        view = binding2.recyclerView;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    RecyclerView.Adapter adapter = videosFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return unit;
            }
            case 1: {
                boolean bl = (Boolean) object;
                // Starts at 1 and drops to 0 only when the package lookup below throws.
                int installed = 1;
                if (bl) {
                    ImagesBindingBase binding = (ImagesBindingBase) videosFragment.binding;
                    if (binding != null) {
                        TextView title = binding.title;
                        if (title != null) {
                            AppUtils.hide(title);
                        }
                    }
                    ImagesBindingBase binding2 = (ImagesBindingBase) videosFragment.binding;
                    if (binding2 != null) {
                        View recyclerView = binding2.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Set before LoadVideosJob is launched, so the next list that mode 0 receives
                    // is accepted even if it is empty.
                    videosFragment.permissionRequested = true;
                    CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(videosFragment), null, new LoadVideosJob(videosFragment), 3);
                } else {
                    ImagesBindingBase binding = (ImagesBindingBase) videosFragment.binding;
                    if (binding != null) {
                        View recyclerView = binding.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    Context context = videosFragment.getContext();
                    if (context != null) {
                        String packageName = videosFragment.packageName;
                        RuntimeChecks.checkNotNullParameter(packageName, "packageName");
                        PackageManager packageManager = context.getPackageManager();
                        RuntimeChecks.checkNotNullExpressionValue(packageManager, "context.packageManager");
                        try {
                            // Only whether this throws NameNotFoundException matters; the returned
                            // info is ignored.
                            packageManager.getPackageInfo(packageName, 1);
                        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                            installed = 0;
                        }
                        // The title is shown only for an installed package; otherwise it keeps its
                        // current visibility while the list stays hidden. A null context skips the
                        // check entirely.
                        if (installed != 0) {
                            ImagesBindingBase binding2 = (ImagesBindingBase) videosFragment.binding;
                            if (binding2 != null) {
                                View title = binding2.title;
                                if (title != null) {
                                    title.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                String path = (String) object;
                RuntimeChecks.checkNotNullParameter(path, "it");
                int serialVersion = VideosFragment.serialVersion;
                try {
                    // The dialog is stored on the fragment before it is shown; with no activity it
                    // is kept there but never shown.
                    MusicPreviewDialog dialog = videosFragment.musicPreviewDialog = new MusicPreviewDialog(path);
                    FragmentActivity activity = videosFragment.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            dialog.show(fragmentManager, null);
                        }
                    }
                } catch (Throwable throwable) {
                    // Any failure while creating or showing the dialog is printed and swallowed,
                    // so the caller still gets Unit.
                    throwable.printStackTrace();
                }
                return unit;
            }
        }
    }
}
