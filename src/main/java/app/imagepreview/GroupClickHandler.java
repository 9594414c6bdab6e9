/*
 * Click function for two groups of the image preview. It reads the fragment's current item at
 * click time, disables the other group and enables its own while it acts, then re-enables the
 * other group; kind 0 shares the item, and any other kind opens a repost dialog for the item's
 * uri.
 */
package app.imagepreview;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import bc.k0_2;

import common.Checks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

/**
 * Click handler of the image preview's share group (kind 0) and repost group (kind 1); both act on
 * the preview's current image. The other group comes first and is disabled while this one acts.
 */
public final class GroupClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Group otherGroup;
    public final Group ownGroup;
    public final ImagesFragment fragment;
    public final int kind;

    public GroupClickHandler(Group otherGroup, Group ownGroup, ImagesFragment fragment, int kind) {
        super(1);
        this.otherGroup = otherGroup;
        this.ownGroup = ownGroup;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        ImageDataModel item = fragment.currentItem;
        // Without the other group or a current image the click does nothing.
        if (otherGroup == null || item == null) {
            return Unit.INSTANCE;
        }
        otherGroup.setEnabled(false);
        ownGroup.setEnabled(true);
        if (kind == 0) {
            Context context = fragment.getContext();
            // A detached fragment has no context, so nothing is shared, but the groups are still
            // re-enabled below.
            if (context != null) {
                // A status read from a file is shared through the app's FileProvider.
                if (item.file != null) {
                    k0_2.J(context, item.file);
                } else {
                    Checks.shareFile(context, item.uri);
                }
            }
        } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                AppUtils.createRepostDialog(activity, item.uri).show();
            }
        }
        // The other group is re-enabled whichever branch ran, while the own group stays enabled.
        otherGroup.setEnabled(true);
        return Unit.INSTANCE;
    }
}
