/*
 * A suspend block that marks one image as downloaded. It switches the preview dialog's download
 * icon and button to their done look, adds the image's uri to the fragment's selectedItems, and
 * saves the whole collection in shared preferences under "DownloadedImageUris". It runs straight
 * through without suspending.
 */
package app.imagepreview;

import android.content.SharedPreferences;
import android.view.View;

import java.util.HashSet;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MarkDownloadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uri;
    public final ImagesFragment fragment;

    public MarkDownloadedCoroutine(ImagesFragment imagesFragment, String uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = imagesFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkDownloadedCoroutine(this.fragment, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkDownloadedCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.M(result);
        ImagesFragment imagesFragment = this.fragment;
        View icon = imagesFragment.downloadIcon;
        if (icon != null) {
            // The background is cleared to 0 and then set to the done drawable. Both steps
            // null-check the view because it exists only once a preview dialog has been built.
            icon.setBackgroundResource(0);
        }
        View doneIcon = imagesFragment.downloadIcon;
        if (doneIcon != null) {
            doneIcon.setBackgroundResource(R.drawable.icon_download_done);
        }
        View button = imagesFragment.downloadButton;
        if (button != null) {
            button.setBackgroundResource(R.drawable.bg_download_green);
        }
        // The uri joins the in-memory collection before the copy below, so the stored set includes
        // it.
        imagesFragment.selectedItems.add(this.uri);
        SharedPreferences sharedPreferences = imagesFragment.downloadedImagesPrefs;
        SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (edit != null) {
            // A copy of the live set is passed to putStringSet, so later changes to the live set
            // are not seen as the stored value.
            edit.putStringSet("DownloadedImageUris", new HashSet<>(imagesFragment.selectedItems));
        }
        // Without a preferences object nothing is saved and null is returned instead of Unit, but
        // the views and in-memory collection have already been updated.
        if (edit == null) {
            return null;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
        return Unit.INSTANCE;
    }
}
