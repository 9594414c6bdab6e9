/*
 * Routes clicks from several unrelated screens through one listener, choosing the behaviour by an
 * integer action code and reading two untyped slots, target and extra, whose types depend on that
 * code. Code 0 submits a star rating, 1 toggles a privacy checkbox, 2 forwards a chat row click, 3
 * stops saved-media audio and closes its dialog, 4 forwards a settings row click, and 5 runs a
 * wrapped listener and then dismisses a notice. Any other code opens the picker for a tapped
 * album. The object pair must match the code, or the casts throw ClassCastException.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;

import adapter.AlbumListAdapter;

import ads2.AdUtils;

import app.binding.ListItemBindingBase;
import app.binding.NativeAdBinding;
import app.alronex.ui.ChatListAdapter;
import app.alronex.ui.ChatViewHolder;

import com.example.statussaver.fragments.PrivacyFragment;
import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.example.statussaver.fragments.dashboard.setting.SettingFragment;
import com.sangcomz.fishbun.ui.album.ui.AlbumActivity;
import com.sangcomz.fishbun.ui.picker.PickerActivity;
import com.altevel.delta.status.saver.R;

import extensions.ActivityUtils;

import kotlin.jvm.functions.Function1;

import holder.AlbumViewHolder;

import java.util.ArrayList;
import java.util.List;

import listener.AlbumClickListener;

import model.Album;

import notice.ActionNotice;

import runtime.Intrinsics;

import app.ui.settings.SettingsAdapter;
import app.ui.settings.SettingsModel;

import utils.AppUtils;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    /**
     * Holds the owner of the click for the chosen action, such as a RateUsDialog for 0 or an
     * AlbumListAdapter for the default branch. Extra holds the second object, such as the
     * NativeAdBinding or the AlbumViewHolder.
     */
    public final Object target;
    public final Object extra;

    public ClickDispatcher(int i, Object target, Object extra) {
        this.action = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        int i = this.action;
        switch (i) {
            case 0:
                RateUsDialog rateUsDialog = (RateUsDialog) target;
                NativeAdBinding nativeAdBinding = (NativeAdBinding) extra;
                Intrinsics.checkNotNullParameter(rateUsDialog, "this$0");
                Intrinsics.checkNotNullParameter(nativeAdBinding, "$this_run");
                AppUtils.logEvent("RatingDialog", "btnSubmit->Click");
                rateUsDialog.dismiss();
                RatingBar ratingBar = (RatingBar) nativeAdBinding.callToAction;
                // Ratings up to 3 are only reported; higher ones open the store page
                boolean lowRating = String.valueOf(ratingBar.getRating()).compareTo("3.0") <= 0;
                kotlin.jvm.functions.Function1 callback = rateUsDialog.callback;
                // The test compares text. A rating of 2.5 gives "2.5", which sorts before "3.0"
                // and takes this branch, while 3.5 gives "3.5", which sorts after it.
                if (lowRating) {
                    callback.invoke("submit");
                } else {
                    ArrayList testAdIds = AdUtils.testAdIds;
                    Activity ours = rateUsDialog.activity;
                    // Without a network the store is not opened and only a toast is shown. The
                    // dialog is dismissed on both paths.
                    if (AdUtils.isNetworkAvailable(ours)) {
                        callback.invoke("mayBeLater");
                        // The rating is reset before the shared callback below runs. With a high
                        // rating and a connection, that callback therefore receives "0.0" rather
                        // than the chosen value.
                        ratingBar.setRating(0.0f);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        StringBuilder sb = new StringBuilder("market://details?id=");
                        sb.append(ours.getPackageName());
                        intent.setData(Uri.parse(sb.toString()));
                        // A device with no app for market links raises ActivityNotFoundException.
                        // It is printed, so the click still runs to the end.
                        try {
                            ours.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String string = ours.getString(R.string.no_internet_connection);
                        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…g.no_internet_connection)");
                        ActivityUtils.showToast(ours, string);
                    }
                    rateUsDialog.dismiss();
                }
                // Runs on every path after the branch above. After "submit" or "mayBeLater", the
                // callback also receives the rating as text, for example "2.0". Without a
                // connection this is the only call it gets.
                callback.invoke(String.valueOf(ratingBar.getRating()));
                ((RatingBar) rateUsDialog.binding.callToAction).setRating(0.0f);
                return;
            case 1:
                ListItemBindingBase listItemBindingBase = (ListItemBindingBase) target;
                ColorStateList colorStateList = (ColorStateList) extra;
                int defaultFlags = PrivacyFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(listItemBindingBase, "$this_apply");
                Intrinsics.checkNotNullParameter(colorStateList, "$colorStateList");
                CheckBox checkBox = listItemBindingBase.checkBox;
                // The new state is the inverse of the selected flag, not of isChecked. Both flags
                // are then set to it, so they stay equal.
                boolean checked = !checkBox.isSelected();
                if (!checked) {
                    AppUtils.logEvent("privacy_checkbox_selected", "checkBoxSelected");
                } else {
                    AppUtils.logEvent("privacy_checkbox_unselected", "checkBoxUnSelected");
                }
                checkBox.setChecked(checked);
                checkBox.setSelected(checked);
                checkBox.setButtonTintList(colorStateList);
                checkBox.invalidate();
                return;
            case 2:
                ChatViewHolder chatViewHolder = (ChatViewHolder) target;
                ChatListAdapter chatListAdapter = (ChatListAdapter) extra;
                int viewTypeChat = ChatViewHolder.VIEW_TYPE_CHAT;
                Intrinsics.checkNotNullParameter(chatViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatListAdapter, "this$1");
                Chat chat = chatViewHolder.chat;
                // A row with no chat bound, or an adapter with no click callback, ignores the
                // click.
                if (chat != null) {
                    Function1 onChatClick = chatListAdapter.onChatClick;
                    if (onChatClick != null) {
                        onChatClick.invoke(chat);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SavedFragment savedFragment = (SavedFragment) target;
                AlertDialog alertDialog = (AlertDialog) extra;
                int defaultIndex = SavedFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(savedFragment, "this$0");
                MediaPlayer mediaPlayer = savedFragment.mediaPlayer;
                // The player and the dialog may each be null and are handled separately, so a
                // missing player still lets the dialog close.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            case 4:
                SettingsModel model = (SettingsModel) target;
                SettingsAdapter adapter = (SettingsAdapter) extra;
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Rows with a switch are skipped here. Only plain rows pass their position,
                // together with false, to the settings fragment.
                if (!model.isSwitchEnabled) {
                    ((SettingFragment) adapter.callback).onSettingClicked(model.position, false);
                    return;
                }
                return;
            case 5:
                int[] styleAttrs = ActionNotice.STYLE_ATTRS;
                ((ActionNotice) target).getClass();
                ((View.OnClickListener) extra).onClick(view);
                ((ActionNotice) target).dispatchDismiss(1);
                return;
            default:
                AlbumListAdapter albumListAdapter = (AlbumListAdapter) target;
                AlbumViewHolder holder = (AlbumViewHolder) extra;
                Intrinsics.checkNotNullParameter(albumListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                AlbumClickListener clickListener = (AlbumClickListener) albumListAdapter.albumClickListener;
                // The value from d() is sent as album_position and is also used to look up the
                // album in albumList.
                int position = holder.d();
                Album album = (Album) ((List) albumListAdapter.albumList).get(holder.d());
                AlbumActivity albumActivity = (AlbumActivity) clickListener;
                albumActivity.getClass();
                Intrinsics.checkNotNullParameter(album, "album");
                Long albumId = album.id;
                Intent intent2 = new Intent(albumActivity, PickerActivity.class);
                intent2.putExtra("album_id", albumId);
                intent2.putExtra("album_name", album.name);
                intent2.putExtra("album_position", position);
                // The picker's result returns to the album activity under request code 129. The
                // request carries the album id, name and position set above.
                albumActivity.startActivityForResult(intent2, 129);
                return;
        }
    }
}
