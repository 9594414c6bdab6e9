/*
 * Supplies three Function1 callbacks for SevenDayOlderFragment, chosen by mode. Mode 0 takes the
 * selected label string, shows it in the header, saves the matching choice under W_SELECTION in
 * my_prefs, and reloads both page fragments from that app's folder. Mode 1 logs a back-arrow click
 * and leaves the screen. Any other mode logs the header-text click and shows appChoiceDialog.
 * Every branch of invoke returns j_2.a.
 */
package dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.historyCheck.SevenDayOlderFragment;
import com.altevel.delta.status.saver.R;

import app.binding.MainTabsBinding;

import kf.j_2;

import app.savedimages.SavedImagesFragment;

import utils.AppUtils;

import kotlin.jvm.functions.Function1;

import xf.i_2;

public final class FragmentCallback extends i_2 implements Function1 {
    public final SevenDayOlderFragment fragment;
    public final int mode;

    public FragmentCallback(SevenDayOlderFragment sevenDayOlderFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = sevenDayOlderFragment;
    }

    @Override
    public final Object invoke(Object value) {
        j_2 unit = j_2.a;
        int mode = this.mode;
        SevenDayOlderFragment sevenDayOlderFragment = this.fragment;
        switch (mode) {
            case 0:
                String selected = (String) value;
                k0_2.n(selected, "selected");
                // binding may be null; then only the header update is skipped, and the preferences
                // and pages are still updated.
                MainTabsBinding mainTabsBinding = (MainTabsBinding) sevenDayOlderFragment.binding;
                // Stays null if the fragment has no context, and pageFragment2 then receives null.
                String path = null;
                TextView textView = mainTabsBinding != null ? mainTabsBinding.whichAppText : null;
                if (textView != null) {
                    textView.setText(selected);
                }
                // The selection is matched against localized resource strings, so the caller must
                // pass the exact text of R.string.whatsapp or R.string.whatsapp_business.
                boolean isWhatsApp = k0_2.f(selected, sevenDayOlderFragment.getString(R.string.whatsapp));
                SavedImagesFragment imagesFragment = sevenDayOlderFragment.pageFragment1;
                if (isWhatsApp) {
                    Context requireActivity = sevenDayOlderFragment.requireActivity();
                    k0_2.m(requireActivity, "requireActivity()");
                    // apply writes asynchronously, and the value persists in the my_prefs file
                    // under W_SELECTION.
                    SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
                    k0_2.m(sharedPreferences, "context.getSharedPrefere\u2026fs, Context.MODE_PRIVATE)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    k0_2.m(edit, "getPreference(context).edit()");
                    edit.putString("W_SELECTION", "simple_whatsapp");
                    edit.apply();
                    Context imagesContext = sevenDayOlderFragment.getContext();
                    // The folder path is computed separately for each page. Without a context,
                    // loadImages receives null here, just as playVideo does later.
                    imagesFragment.loadImages(imagesContext != null ? AppUtils.getWhatsAppStatusPath(imagesContext) : null);
                    Context videosContext = sevenDayOlderFragment.getContext();
                    if (videosContext != null) {
                        path = AppUtils.getWhatsAppStatusPath(videosContext);
                    }
                } else {
                    // Any other label returns here, after the header text has already been changed
                    // and before preferences or pages are touched.
                    if (!k0_2.f(selected, sevenDayOlderFragment.getString(R.string.whatsapp_business))) {
                        return unit;
                    }
                    Context requireActivity = sevenDayOlderFragment.requireActivity();
                    k0_2.m(requireActivity, "requireActivity()");
                    SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
                    k0_2.m(sharedPreferences, "context.getSharedPrefere\u2026fs, Context.MODE_PRIVATE)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    k0_2.m(edit, "getPreference(context).edit()");
                    edit.putString("W_SELECTION", "business_whatsapp");
                    edit.apply();
                    Context imagesContext = sevenDayOlderFragment.getContext();
                    imagesFragment.loadImages(imagesContext != null ? AppUtils.getWhatsAppBusinessPath(imagesContext) : null);
                    Context videosContext = sevenDayOlderFragment.getContext();
                    if (videosContext != null) {
                        path = AppUtils.getWhatsAppBusinessPath(videosContext);
                    }
                }
                // Both known-app branches reach this line, so pageFragment2 always gets the same
                // folder that pageFragment1 was given.
                sevenDayOlderFragment.pageFragment2.playVideo(path);
                return unit;
            case 1:
                onViewClick((View) value);
                return unit;
            default:
                onViewClick((View) value);
                return unit;
        }
    }

    /**
     * Used by modes 1 and 2 of invoke. Any mode other than 1 is handled as the header-text click.
     */
    public final void onViewClick(View view) {
        int mode = this.mode;
        SevenDayOlderFragment sevenDayOlderFragment = this.fragment;
        switch (mode) {
            case 1:
                k0_2.n(view, "it");
                AppUtils.logEvent("RecoveredMessagesFragment", "icBackArrow->Click");
                AppUtils.goBack(sevenDayOlderFragment);
                return;
            default:
                k0_2.n(view, "it");
                AppUtils.logEvent("RecoveredMessagesFragment", "txtWhichWhatsApp->Click");
                // If appChoiceDialog is null, the click is still logged but nothing is shown.
                Dialog dialog = sevenDayOlderFragment.appChoiceDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
