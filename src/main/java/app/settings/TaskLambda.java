/*
 * Packs several zero-argument tasks into one Function0. The constructor stores a selector in
 * $arity plus two untyped values, $context and $task, whose real types depend on the selector, and
 * invoke casts them to those types. Selector 0 builds and returns the preferences file for
 * PreferencesDelegate. Every other selector runs runTask for its side effect and returns
 * Unit.INSTANCE.
 */
package app.settings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SavedMediaBinding;
import app.binding.VideoItemBinding;
import app.imagepreview.ImageDataModel;
import app.imagepreview.ItemViewHolder;
import app.imagepreview.SaveImageCoroutineKt;
import app.ui.MultiAdapter;
import app.video.ShowAdsCoroutine;
import app.video.VideoListAdapter;
import app.video.VideosFragment;

import runtime.CoroutineLauncher;
import runtime.Intrinsics;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.sangcomz.fishbun.util.RadioWithTextButton;
import com.altevel.delta.status.saver.R;

import coroutines.CoroutineScopes;
import coroutines.Dispatchers;

import rescompat.ResourceCompat;
import rescompat.ThreadLocalCache;

import java.io.File;
import java.util.ArrayList;

import core.Unit;

import kotlin.jvm.functions.Function0;

import lambdas.Block;
import lambdas.LambdaBase;

import utils.AppUtils;

/** Zero-argument function holding several small tasks, selected by {@code $arity}. */
public final class TaskLambda extends LambdaBase implements Function0 {
    public final int $arity;
    public final Object $context;
    public final Object $task;

    /**
     * obj and obj2 must match the selector: for example, a Context and a PreferencesDelegate for
     * 0, or a Canvas and a RadioWithTextButton for any value outside 0 to 4.
     */
    public TaskLambda(int i, Object obj, Object obj2) {
        super(0);
        this.$arity = i;
        this.$context = obj;
        this.$task = obj2;
    }

    public final void runTask() {
        switch (this.$arity) {
            case 1: {
                MultiAdapter multiAdapter = (MultiAdapter) this.$context;
                int position = ((ItemViewHolder) this.$task).getPosition();
                try {
                    // Guards against a stale or unbound holder position: a negative position, or
                    // one at or past the list size, skips the save instead of throwing.
                    if (position >= 0 && position < ((ArrayList) multiAdapter.items).size()) {
                        Object item = ((ArrayList) multiAdapter.items).get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "imagesList[pos]");
                        ImageDataModel imageDataModel = (ImageDataModel) item;
                        // The save runs as a coroutine on a scope built from Dispatchers.IO.
                        // Exceptions thrown while building or launching it are printed, not
                        // rethrown.
                        CoroutineLauncher.launch(Intrinsics.createScope(Dispatchers.IO), null, SaveImageCoroutineKt.saveImage(position, multiAdapter, imageDataModel), 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                ConstraintLayout permissionLayout = ((SavedMediaBinding) this.$context).permissionLayout;
                Intrinsics.checkNotNullExpressionValue(permissionLayout, "permissionLayout");
                // Hides the permission prompt before loading the tab's content.
                AppUtils.hide(permissionLayout);
                SavedFragment.loadForTab((SavedFragment) this.$task);
                break;
            }
            case 3: {
                ImageFilterView downloadImage = ((VideoItemBinding) this.$context).statusIcon;
                VideoListAdapter videoListAdapter = (VideoListAdapter) this.$task;
                Resources resources = videoListAdapter.activity.getResources();
                Resources.Theme theme = videoListAdapter.activity.getTheme();
                ThreadLocal cache = ThreadLocalCache.cache;
                // The drawable is resolved with the adapter activity's resources and theme.
                downloadImage.setImageDrawable(ResourceCompat.getDrawable(resources, R.drawable.status_camera_pic, theme));
                break;
            }
            case 4: {
                VideosFragment videosFragment = (VideosFragment) this.$context;
                // The ad coroutine is tied to the fragment's scope and receives the ObjectRef
                // passed as $task.
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(videosFragment), null, new ShowAdsCoroutine(videosFragment, null, (kotlin.jvm.internal.Ref.ObjectRef) this.$task), 3);
                break;
            }
            default:
                ((Canvas) this.$context).drawCircle(((RadioWithTextButton) this.$task).getWidth() / 2, ((RadioWithTextButton) this.$task).getHeight() / 2, ((RadioWithTextButton) this.$task).getWidth() / 3, ((RadioWithTextButton) this.$task).x);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.$arity) {
            case 0:
                Context context = (Context) this.$context;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String str = ((PreferencesDelegate) this.$task).name;
                Intrinsics.checkNotNullParameter(str, "name");
                // The file sits under the application's files directory and is named from the
                // delegate's name, the .preferences_pb suffix and the datastore/ folder prefix.
                String fileName = Intrinsics.prepend(".preferences_pb", str);
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.prepend(fileName, "datastore/"));
            default:
                runTask();
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
