/*
 * One callback class serving two roles, chosen by mode. Mode 0 handles the tick button. It reloads
 * the saved language name, code and position into SplashFragment's static fields and records that
 * the language screen was shown. On first open it then moves on to the permission screen;
 * otherwise it applies the chosen locale and recreates the activity. Any other mode receives a
 * SettingsState with the language list, copies it into the fragment's items with only the saved
 * position checked, gives them to the adapter and shows the saved language name.
 */
package languages;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.MultiAdapter;

import androidx.fragment.app.FragmentActivity;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.languages.LanguageViewModel;
import com.example.statussaver.fragments.dashboard.languages.LanguagesFragment;
import com.example.statussaver.fragments.splash.SplashFragment;
import com.altevel.delta.status.saver.R;

import app.binding.LanguageBindingBase;

import app.ui.settings.SettingsState;

import extensions.ActivityUtils;

import java.util.ArrayList;

import kf.j_2;

import utils.AppUtils;

import kotlin.jvm.functions.Function1;

import xf.i_2;

import app.ui.actions.d0_2;

public final class LanguageSelectionHandler extends i_2 implements Function1 {
    /**
     * 0 selects the button branch; every other value selects the list branch.
     */
    public final int mode;
    public final LanguagesFragment fragment;

    public LanguageSelectionHandler(LanguagesFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        j_2 unit = j_2.a;
        int mode = this.mode;
        TextView view = null;
        LanguagesFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                View it = (View) value;
                k0_2.n(it, "it");
                AppUtils.logEvent("language_next_btn", "icTickMark");
                int selectedLanguagePos = SplashFragment.selectedPosition;
                // The fallbacks "English (Default)", "en-us" and position 0 apply when nothing is
                // saved yet, and they match the loader's first entry.
                String localeName = fragment.getSharedPref().getString("key_String", "English (Default)");
                k0_2.k(localeName);
                SplashFragment.languageName = localeName;
                String languageCode = fragment.getSharedPref().getString("keyLanguage", "en-us");
                k0_2.k(languageCode);
                SplashFragment.languageCode = languageCode;
                SplashFragment.selectedPosition = fragment.getSharedPref().getInt("SELECTED_POSITION", 0);
                ((LanguageViewModel) fragment.viewModel$delegate.getValue()).preferences.edit().putBoolean("languageFragment", true).apply();
                // On first open, the choice is saved through updateLanguagePref and the flow moves
                // forward with no locale change or activity recreation.
                if (fragment.isFirstTimeOpen) {
                    LanguagesFragment.updateLanguagePref(fragment);
                    d0_2 currentDestination = lb.b_2.w(fragment).f();
                    boolean onLanguagesScreen = false;
                    // The action is triggered only while the current destination is the languages
                    // screen, never from any other destination.
                    if (currentDestination != null && currentDestination.B == R.id.languagesFragment) {
                        onLanguagesScreen = true;
                    }
                    if (onLanguagesScreen) {
                        AppUtils.logEvent("language_to_permission_screen", "movingToPermission");
                        lb.b_2.w(fragment).i(R.id.action_languagesFragment_to_permissionFragment);
                    }
                } else {
                    try {
                        // If the saved code already equals SplashFragment.statusText, only a
                        // message is shown and the locale is left unchanged.
                        if (k0_2.f(fragment.getSharedPref().getString("keyLanguage", "en-us"), SplashFragment.statusText)) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                String string = fragment.getString(R.string.this_laguage_is_already_selected);
                                k0_2.m(string, "getString(R.string.this_…uage_is_already_selected)");
                                ActivityUtils.showMessage(activity, string);
                            } else {
                                // With no activity, the method returns here without calling
                                // onLanguageChanged.
                                return unit;
                            }
                        } else {
                            // The preference is saved first, then statusText is applied to the
                            // activity and to the context before recreate() rebuilds the activity.
                            LanguagesFragment.updateLanguagePref(fragment);
                            FragmentActivity currentActivity = fragment.getActivity();
                            if (currentActivity != null) {
                                ActivityUtils.setLocale(currentActivity, SplashFragment.statusText);
                                Context context = fragment.getContext();
                                if (context != null) {
                                    ActivityUtils.applyLocale(context, SplashFragment.statusText);
                                    Activity activity = fragment.getActivity();
                                    if (activity != null) {
                                        activity.recreate();
                                    }
                                } else {
                                    return unit;
                                }
                            } else {
                                return unit;
                            }
                        }
                        // Reached after the message, or after recreation was requested, provided
                        // an activity and, on a change, a context were present.
                        AppUtils.onLanguageChanged(fragment);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                return unit;
            default:
                SettingsState event = (SettingsState) value;
                if (event != null) {
                    Object content = null;
                    // The checked flag makes each event one-shot: the first delivery marks it
                    // handled and takes its items, and a repeated delivery yields null, so its
                    // list is not added again.
                    if (!event.checked) {
                        event.checked = true;
                        content = event.items;
                    }
                    ArrayList languages = (ArrayList) content;
                    if (languages != null) {
                        int index = 0;
                        // Builds a new object per loaded language, with isChecked true only at the
                        // saved position; for example, saved position 2 checks the third entry,
                        // tag "tr".
                        for (int size = languages.size(); index < size; size = size) {
                            if (fragment.getSharedPref().getInt("SELECTED_POSITION", 0) == index) {
                                String txtSelectLanguage = ((LanguageDataModel) languages.get(index)).txtSelectLanguage;
                                String countryTag = ((LanguageDataModel) languages.get(index)).countryTag;
                                String currentLang = ((LanguageDataModel) languages.get(index)).currentLang;
                                int flag = ((LanguageDataModel) languages.get(index)).flag;
                                // fragment.items is only appended to here and never cleared first.
                                fragment.items.add(new LanguageDataModel(flag, txtSelectLanguage, countryTag, currentLang, true));
                            } else {
                                String txtSelectLanguage2 = ((LanguageDataModel) languages.get(index)).txtSelectLanguage;
                                String countryTag2 = ((LanguageDataModel) languages.get(index)).countryTag;
                                String currentLang2 = ((LanguageDataModel) languages.get(index)).currentLang;
                                int flag2 = ((LanguageDataModel) languages.get(index)).flag;
                                fragment.items.add(new LanguageDataModel(flag2, txtSelectLanguage2, countryTag2, currentLang2, false));
                            }
                            index++;
                        }
                        MultiAdapter multiAdapter = fragment.adapter;
                        // When the adapter does not exist yet, the list stays only in
                        // fragment.items.
                        if (multiAdapter != null) {
                            multiAdapter.setItems(fragment.items);
                        }
                    }
                }
                // The label update runs even when the event was null or already handled, showing
                // the saved name or "English (Default)".
                LanguageBindingBase viewBinding = (LanguageBindingBase) fragment.binding;
                if (viewBinding != null) {
                    view = viewBinding.selectLanguageText;
                }
                if (view != null) {
                    view.setText(fragment.getSharedPref().getString("key_String", "English (Default)"));
                }
                return unit;
        }
    }
}
