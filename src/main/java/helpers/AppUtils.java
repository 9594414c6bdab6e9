/*
 * View and file helpers with no state except lastClickTime. Every listener set by setOnClick
 * shares that value, so a click on one view also blocks clicks on other views for a second.
 * loadThumbnail hands the load to Glide with a ProgressImageTarget, which owns the progress bar
 * and the failure callback. getSaveDirectory defers to utils.AppUtils.
 */
package helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.saver.ProgressImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** View and file helpers of the video list and the share actions. */
public final class AppUtils {
    /** Time of the last click let through; clicks within a second of it are ignored. */
    public static long lastClickTime;

    private AppUtils() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** MIME type of uri: the resolver's answer, else the one its file extension implies. */
    public static String getMimeType(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            return type;
        }
        // This is the fallback when the resolver knows no type. The extension is taken from the
        // Uri text and lowercased, so "clip.MP4" is looked up as "mp4". The result is null when
        // neither source knows the type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    /** Runs action with the clicked view, at most once a second across the app. */
    public static void setOnClick(View view, final Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // elapsedRealtime is monotonic, so wall-clock changes cannot shift the window. For
                // example, with the last click at 5000 ms, a click at 5600 is dropped and one at
                // 6000 passes.
                if (SystemClock.elapsedRealtime() - lastClickTime >= 1000L) {
                    // The time is stamped before the action runs, so a slow action is still timed
                    // from its start.
                    lastClickTime = SystemClock.elapsedRealtime();
                    action.invoke(clicked);
                }
            }
        });
    }

    /** Loads the thumbnail of uri into view; the progress bar hides when done, onFailure runs on failure. */
    @SuppressWarnings("unchecked")
    public static void loadThumbnail(ImageFilterView view, Uri uri, ProgressBar progressBar, kotlin.jvm.functions.Function0 onFailure) {
        Target<Drawable> target = (Target<Drawable>) (Object) new ProgressImageTarget(view, progressBar, onFailure);
        // Glide.with(view) ties the request to the lifecycle of the view's host, so the load is
        // cleared when that host is destroyed.
        Glide.with(view).load(uri).into(target);
    }

    /** Folder the statuses are saved to. */
    public static String getSaveDirectory(Context context) {
        return utils.AppUtils.getSaveDirectory(context);
    }
}
