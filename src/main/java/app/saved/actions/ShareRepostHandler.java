/*
 * Handles the share and repost buttons of the media preview, with kind 0 sharing and kind 1
 * reposting. Both read the current item as list.get(positionHolder.u), so they depend on the page
 * position being stored before the click. Both disable the other button's group while working and
 * re-enable both afterwards. invoke sends kinds 0 and 1 to handleClick and returns kf.j_2.a for
 * every kind.
 */
package app.saved.actions;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.altevel.delta.status.saver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okio.x_2;

import utils.AppUtils;

// Share and repost buttons of the media preview, plus a back-stack callback; "kind" selects the action.
public final class ShareRepostHandler extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * shareLayout, repostLayout, fragment and list are typed Object but are cast on use to Group,
     * Group, SavedFragment and an ArrayList of SavedDataModel.
     */
    public final int kind; public final Object shareLayout; public final Object repostLayout; public final Object fragment; public final Object list; public final xf.o_2 positionHolder;
    /**
     * Repost constructor. Its argument order differs from the share constructor at the end of the
     * class, which takes list and positionHolder before fragment.
     */
    public ShareRepostHandler(Group shareLayout, Group repostLayout, SavedFragment fragment, ArrayList list, xf.o_2 positionHolder){super(1); this.kind=1; this.shareLayout=shareLayout; this.repostLayout=repostLayout; this.fragment=fragment; this.list=list; this.positionHolder=positionHolder;}

    @Override public Object invoke(Object value){return switch(kind){
    case 0 -> { handleClick((View)value); yield kf.j_2.a; }
    case 1 -> { handleClick((View)value); yield kf.j_2.a; }
    default -> {
        // Kind 2 was NavController's back-stack restore lambda (library code merged here by R8,
        // reading private NavController members); its constructor is not kept, so it never runs.
        yield kf.j_2.a;
    }
};}

    public final void handleClick(View it){ switch(kind) {
    case 0 -> {
        k0_2.n(it, "it");

        try {
            Log.e("Morgan", "btnShare: ");
            Group shareLay = (Group)this.shareLayout;
            Group repostLay = (Group)this.repostLayout;
            // Sharing proceeds only when the repost group exists; otherwise the click does
            // nothing.
            if (repostLay != null) {
                k0_2.n(shareLay, "shareLay");
                shareLay.setEnabled(true);
                repostLay.setEnabled(false);
                String path = ((SavedDataModel)((ArrayList)this.list).get(this.positionHolder.u)).filePath;
                Context context = ((SavedFragment)this.fragment).getContext();
                if (context != null) {
                    File file = new File(path);
                    // The context is cast to ef.j_2 before use, so a context of another type
                    // throws and lands in the catch below.
                    k0_2.J((ef.j_2)context, file);
                    Group shareGroup = (Group)this.shareLayout;
                    Group repostGroup = (Group)this.repostLayout;
                    k0_2.n(shareGroup, "shareLay");
                    k0_2.n(repostGroup, "repostLay");
                    shareGroup.setEnabled(true);
                    repostGroup.setEnabled(true);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            SavedFragment savedFragment = (SavedFragment)this.fragment;
            String message = savedFragment.getString(R.string.no_launcher);
            k0_2.m(message, "getString(R.string.no_launcher)");
            x_2.j0(savedFragment, message);
        }
    }
    default -> {
        k0_2.n(it, "it");
        Log.e("Morgan", "btnRepost: ");
        Group shareLay = (Group)this.shareLayout;
        // Reposting proceeds only when the share group exists. Unlike sharing, nothing here is
        // wrapped in a try, so failures propagate to the caller.
        if (shareLay != null) {
            Group repostLay = (Group)this.repostLayout;
            k0_2.n(repostLay, "repostLay");
            shareLay.setEnabled(false);
            repostLay.setEnabled(true);
            Log.e("TAG", "showImagePreview: repost clicked");
            SavedFragment savedFragment = (SavedFragment)this.fragment;
            FragmentActivity activity = savedFragment.getActivity();
            dialogs.RepostDialog dialog;
            if (activity != null) {
                ArrayList items = (ArrayList)this.list;
                dialog = AppUtils.createRepostDialog(activity, Uri.fromFile(new File(((SavedDataModel)items.get(this.positionHolder.u)).filePath)));
            } else {
                dialog = null;
            }

            // The dialog is stored on the fragment as progressDialog even when it is null, so a
            // fragment without an activity ends up with no dialog recorded.
            savedFragment.progressDialog = dialog;
            if (dialog != null) {
                dialog.show();
            }

            shareLay.setEnabled(true);
            repostLay.setEnabled(true);
        }
    }
} }

    /**
     * Share constructor, setting kind 0.
     */
    public ShareRepostHandler(Group shareLayout, Group repostLayout, ArrayList list, xf.o_2 positionHolder, SavedFragment fragment){super(1); this.kind=0; this.shareLayout=shareLayout; this.repostLayout=repostLayout; this.list=list; this.positionHolder=positionHolder; this.fragment=fragment;}

}
