/*
 * Click listener that packs three untyped objects and a type code, then on click casts the objects
 * to what that case expects. Case 0 marks the privacy checkbox, navigates towards the languages
 * screen and records two preference flags. Case 1 counts audio item clicks in the static field
 * x_2.o to decide on ad calls, then always passes an OpenStatusTask to m0_2.D. Any other type
 * opens an EditingFragment for the chosen saved path and closes the preview dialog.
 */
package ui.screens;

import app.binding.PrivacyBinding;
import app.common.AppUtils;
import app.dialog.ProcessingDialog;
import app.media.ui.DelayedDismissTask;
import app.media.ui.ItemHolder;
import app.media.ui.AudioItem;
import app.media.ui.OpenStatusTask;
import app.media.ui.SavedAdapter;

import ads2.AdUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import bc.k0_2;
import bc.m0_2;

import com.example.MyApplication;
import com.example.statussaver.fragments.PrivacyFragment;
import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.altevel.delta.status.saver.R;

import gg.f0_2;

import java.io.File;
import java.util.ArrayList;

import lg.o_2;

import okio.x_2;

public final class ScreenClickHandler implements View.OnClickListener {
    public final int type;
    /**
     * The three slots carry different types in each case; each case casts them, so a mismatched
     * combination throws ClassCastException on click.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenClickHandler(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PrivacyBinding binding = (PrivacyBinding) first;
                ColorStateList colorStateList = (ColorStateList) second;
                PrivacyFragment fragment = (PrivacyFragment) third;
                int stable = PrivacyFragment.DEFAULT_VALUE;
                k0_2.n(binding, "$this_apply");
                k0_2.n(colorStateList, "$colorStateList");
                k0_2.n(fragment, "this$0");
                CheckBox checkBox = binding.checkBox;
                // The box is checked, selected and tinted only while it is unselected; later
                // clicks skip straight to navigation.
                if (!checkBox.isSelected()) {
                    AppUtils.logEvent("privacy_start_button_clicked", "startButtonClicked");
                    checkBox.setChecked(true);
                    checkBox.setSelected(true);
                    checkBox.setButtonTintList(colorStateList);
                    checkBox.invalidate();
                }

                AppUtils.logEvent("privacy_to_language_screen", "moving");
                // Navigation is issued before the preferences are written, so it has already
                // happened if sharedPreferences turns out to be null below.
                lb.b_2.w(fragment).i(R.id_2.languagesFragment);
                SharedPreferences preferences = fragment.sharedPreferences;
                if (preferences == null) {
                    // throw null raises NullPointerException after k0_2.N is called with the field
                    // name.
                    k0_2.N("sharedPref");
                    throw null;
                }

                // The two flags go through separate editors, each applied on its own.
                preferences.edit().putBoolean("privacyFragment", true).apply();
                preferences = fragment.sharedPreferences;
                if (preferences == null) {
                    k0_2.N("sharedPref");
                    throw null;
                }

                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirstTimeLanguageOpen", true);
                editor.apply();
                return;
            }
            case 1: {
                SavedAdapter adapter = (SavedAdapter) first;
                AudioItem model = (AudioItem) second;
                ItemHolder holder = (ItemHolder) third;
                k0_2.n(adapter, "this$0");
                k0_2.n(model, "$model");
                k0_2.n(holder, "$holder");
                AppUtils.logEvent("AudiosAdapter", "DownloadLay->Click");
                // The log shows the value from before the increment.
                x_2.Q("adsDownloadedCounter : audio " + x_2.o);
                int counter = ++x_2.o;
                Context context = adapter.context;
                // Trace from 0: the first click makes 1 and calls nothing here, the second makes 2
                // and calls x_2.O when no interstitial is held, and the third makes 3, calls x_2.O
                // under the same condition, then takes the reset branch below.
                if (counter >= 2 && AdUtils.interstitialAd == null) {
                    // context must be an Activity or this cast throws.
                    x_2.O((Activity) context);
                }

                // every third click shows an ad, then the counter starts over
                if (x_2.o >= 3) {
                    x_2.o = 0;
                    Activity activity = (Activity) context;
                    // The processing dialog path needs a network, no held interstitial and no ad
                    // already showing; if any of these fails, x_2.e0 is called instead.
                    if (AdUtils.isNetworkAvailable(activity) && AdUtils.interstitialAd == null && !MyApplication.isShowingAd) {
                        ProcessingDialog dialog = new ProcessingDialog(activity);
                        dialog.show();
                        mg.d_2 defaultDispatcher = f0_2.a;
                        m0_2.D(k0_2.d(o_2.a), null, (scope, continuation) -> new DelayedDismissTask(dialog, adapter).invoke((kotlin.coroutines.Continuation) continuation), 3);
                    } else {
                        x_2.e0(activity);
                    }
                }

                // Reached on every click, after both counter branches, whatever they did.
                m0_2.D(k0_2.d(f0_2.b), null, (scope, continuation) -> new OpenStatusTask(holder, adapter, model).invoke((kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
            default: {
                SavedFragment fragment = (SavedFragment) first;
                ArrayList list = (ArrayList) second;
                // position.u indexes into list; an index outside it throws
                // IndexOutOfBoundsException.
                xf.o_2 position = (xf.o_2) third;
                int stable = SavedFragment.defaultIndex;
                k0_2.n(fragment, "this$0");
                k0_2.n(list, "$fullList");
                k0_2.n(position, "$pos");
                // The logged size comes from fragment.savedItems, not from list.
                Log.i(fragment.logTag, "showPreview: list size = " + fragment.savedItems.size());
                Bundle arguments = new Bundle();
                arguments.putString("imageToEdit", (String) list.get(position.u));
                // Example: the path /a/b/pic.jpg gives imageToEdit /a/b/pic.jpg and nameFile
                // pic.jpg.
                arguments.putString("nameFile", (new File((String) list.get(position.u))).getName());
                Fragment editingFragment = new EditingFragment();
                editingFragment.setArguments(arguments);
                AppUtils.replaceFragment(fragment, editingFragment);
                // The preview dialog is closed only after the editing fragment has been swapped
                // in, and only if one exists.
                Dialog previewDialog = fragment.previewDialog;
                if (previewDialog != null) {
                    previewDialog.dismiss();
                }
                return;
            }
        }

    }
}
