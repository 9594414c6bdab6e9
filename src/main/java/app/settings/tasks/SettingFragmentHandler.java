/*
 * One-argument callback for the settings screen whose behaviour is chosen by mode, fixed at
 * construction. invoke passes the argument as a String to handleSelection for modes 0 and 1 and as
 * a View to handleClick for every other mode, and each handler switches on mode again. In mode 0 a
 * selection applies a dialog answer to one of three auto features picked by the fragment's
 * clickedPosition, keeping the view model, the adapter's three states and the preferences in step,
 * and may then stop NewNotificationService. The other branches open a feedback screen, open a tool
 * when online, or save switched-on states and leave the screen.
 */
package app.settings.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GalleryBinding;

import app.dashboard.ads.InterstitialAdShower;

import com.example.statussaver.fragments.dashboard.feedback.FeedbackFragment;
import com.example.statussaver.fragments.dashboard.setting.SettingFragment;
import com.example.statussaver.service.NewNotificationService;
import com.altevel.delta.status.saver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.NetworkUtils;

import okio.x_2;

import tools.ActivityUtils;

import utils.AppUtils;

public final class SettingFragmentHandler extends Lambda implements Function1 {

    /**
     * Its binding, adapter, view model, preferences and clicked position are read at call time,
     * not captured when the handler is built.
     */
    public final SettingFragment fragment;
    /**
     * In handleSelection every mode except 0 takes the "submit" branch; in handleClick every mode
     * except 2 takes the network branch.
     */
    public final int mode;
    public SettingFragmentHandler(SettingFragment settingFragment, int level) {
        super(1);
        this.mode = level;
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case(2) -> {
                // A non-View argument in these modes throws ClassCastException, as does a
                // non-String in modes 0 and 1.
                handleClick( (View) p1);
            }
            case(3) -> {
                handleClick((View) p1);
            }
            default ->{
                handleClick((View) p1);
            }
            case(1) ->{
                handleSelection( (String) p1);
            }
            case(0) ->{
                handleSelection((String) p1);
            }
        }
        return Unit.INSTANCE;
    }

    public final void handleSelection(String stringValue){
        switch (mode) {
            default->{
                // Only the exact string "submit" acts; any other string returns with no effect.
                Intrinsics.checkNotNullParameter(stringValue,"stringValue");
                if(Intrinsics.areEqual(stringValue, "submit")){
                    RecyclerView itemsRecycler = null;
                    GalleryBinding binding = (GalleryBinding) fragment.binding;
                    if (binding != null) {
                        itemsRecycler = binding.itemsRecycler;
                    }
                    if(itemsRecycler != null){
                        // Re-enables the list before the screen is replaced; a null binding skips
                        // this step.
                        itemsRecycler.setEnabled(true);

                    }
                    GalleryBinding binding2 = (GalleryBinding) fragment.binding;
                    if(binding2 != null){
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // Needs both a binding and an attached activity; if either is null the
                            // feedback screen is not shown.
                            AppUtils.replaceFragment(binding2,activity,new FeedbackFragment());
                        }
                    }
                }
            }
            case(0)->{
                Intrinsics.checkNotNullParameter(stringValue,"selected");
                // Any answer other than exactly "No", including "Yes" or a different case, turns
                // the chosen feature off; "No" only passes true to k on the matching adapter state
                // and writes nothing.
                final boolean typeCondition = Intrinsics.areEqual(stringValue, "No");
                // Position 0 drives the notification setting and firstState, 1 the status save
                // setting and secondState, 2 the private save setting and thirdState; any other
                // position changes nothing but still reaches the service check below.
                if (fragment.clickedPosition == 0) {
                    if (typeCondition == false) {
                        if (fragment.settingsAdapter != null) {
                            w0_2 autoStatusLiveData = fragment.settingsAdapter.firstState;
                            if (autoStatusLiveData != null) {
                                autoStatusLiveData.k(false);
                            }
                        }
                        // Example: position 0 with answer "Yes" passes false to firstState.k,
                        // turns the notification setting off and writes false under
                        // isSwitchNotificationFirstResume.
                        fragment.getSettingViewModel().setAutoStatusNotification(false);
                        SharedPreferences.Editor edit = fragment.getSharedPreferences().edit();
                        String preferenceKey = "isSwitchNotificationFirstResume";
                        boolean value = false;
                        edit.putBoolean(preferenceKey, value).apply();
                    } else if (fragment.settingsAdapter != null) {
                        w0_2 autoStatusLiveData = fragment.settingsAdapter.firstState;
                        if (autoStatusLiveData != null) {
                            autoStatusLiveData.k(true);
                        }
                    }
                } else if (fragment.clickedPosition == 1) {
                    if (typeCondition == false) {
                        // Same pattern as position 0, with secondState and the
                        // isSwitchStatusFirstResume flag.
                        fragment.getSettingViewModel().setAutoStatusSave(false);
                        if (fragment.settingsAdapter != null) {
                            w0_2 autoStatusLiveData = fragment.settingsAdapter.secondState;
                            if (autoStatusLiveData != null) {
                                autoStatusLiveData.k(false);
                            }
                        }
                        SharedPreferences.Editor edit = fragment.getSharedPreferences().edit();
                        String preferenceKey = "isSwitchStatusFirstResume";
                        boolean value = false;
                        edit.putBoolean(preferenceKey, value).apply();
                    } else {
                        w0_2 liveData;
                        if (fragment.settingsAdapter != null) {
                            liveData = fragment.settingsAdapter.secondState;
                        } else {
                            liveData = null;
                        }

                        if (liveData != null) {
                            liveData.k(true);
                        }
                    }
                } else if (fragment.clickedPosition == 2) {

                    if (typeCondition == false) {
                        // Same pattern again, with thirdState and the
                        // isSwitchPrivateStatusFirstResume flag.
                        fragment.getSettingViewModel().setPrivateStatusSave(false);
                        if (fragment.settingsAdapter != null) {
                            w0_2 autoStatusLiveData = fragment.settingsAdapter.thirdState;
                            if (autoStatusLiveData != null) {
                                autoStatusLiveData.k(false);
                            }
                        }
                        SharedPreferences.Editor edit = fragment.getSharedPreferences().edit();
                        String preferenceKey = "isSwitchPrivateStatusFirstResume";
                        boolean value = false;
                        edit.putBoolean(preferenceKey, value).apply();
                    } else {
                        w0_2 liveData;
                        if (fragment.settingsAdapter != null) {
                            liveData = fragment.settingsAdapter.thirdState;
                        } else {
                            liveData = null;
                        }
                        if (liveData != null) {
                            liveData.k(true);
                        }
                    }
                }

                // Stop the notification service once every auto feature is off
                boolean sharedPreferenceSettings = fragment.getSettingViewModel().preferences.getBoolean("autoStatusSave", false);
                // Missing keys read as false, so a feature never set counts as off; the service is
                // stopped only when all three keys read false.
                if (sharedPreferenceSettings != true) {
                    if (fragment.getSettingViewModel().preferences.getBoolean("autoStatusNotification", false) != true && fragment.getSettingViewModel().preferences.getBoolean("privateStatusSave", false) != true) {
                        Context context = fragment.getContext();
                        // A fragment with no context skips the stop, leaving the service running.
                        if (context != null) {
                            Context performSelectorContext = context;
                            performSelectorContext.stopService(new Intent(fragment.getContext(), NewNotificationService.class));
                        }
                    }
                }
            }

        }
    }

    public final void handleClick(View it){

        switch (mode) {
            default-> {
                    Intrinsics.checkNotNullParameter(it,"it");
                    Context context = fragment.getContext();
                    boolean androidMarNetworkConnected = NetworkUtils.isNetworkAvailable(context);
                    // When offline, the no-internet string is passed with the fragment to x_2.j0
                    // instead of opening the tool.
                    if (androidMarNetworkConnected == true) {
                        String androidMarShowLogMessage = "whatsTool->Click";
                        AppUtils.log("SettingFragment", androidMarShowLogMessage);
                        // requireActivity throws IllegalStateException when the fragment has no
                        // activity.
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        ActivityUtils.openWhatsTool(activity);
                    }
                    else {
                        String message = fragment.getString(R.string.no_internet_connection);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet_connection)");
                        x_2.j0(fragment, message);
                    }
            }
            // Same steps as the default branch.
            case (3) -> {
                Intrinsics.checkNotNullParameter(it,"it");
                Context context = fragment.getContext();
                boolean andrValue = NetworkUtils.isNetworkAvailable(context);
                if (andrValue == true) {
                    String androidMarShowLogMessage = "whatsTool->Click";
                    AppUtils.log("SettingFragment", androidMarShowLogMessage);
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    ActivityUtils.openWhatsTool(activity);
                }
                else {
                    String message = fragment.getString(R.string.no_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet_connection)");
                    x_2.j0(fragment, message);
                }
            }
            case(2)->{
                Intrinsics.checkNotNullParameter(it,"it");
                String androidMarTag = "SettingFragment";
                String androidMarShowErrorMessage = "icBackArrow->Click";
                AppUtils.log(androidMarTag, androidMarShowErrorMessage);

                q0_2 autoStatusLiveData = null;
                if (fragment.settingsAdapter != null) {
                    autoStatusLiveData = fragment.settingsAdapter.firstState;
                }
                // A missing adapter or state gives null, which is treated the same as false.
                Object autoStatusBooleanValue = (autoStatusLiveData != null) ? autoStatusLiveData.d() : null;
                // Only true values are saved; a false or null state leaves the stored setting
                // unchanged, so leaving the screen this way never turns a feature off.
                if (Intrinsics.areEqual(autoStatusBooleanValue, Boolean.TRUE)) {
                    fragment.getSettingViewModel().setAutoStatusNotification(true);
                }

                q0_2 autoStatusLiveData2 = null;
                if (fragment.settingsAdapter != null) {
                    autoStatusLiveData2 = fragment.settingsAdapter.secondState;
                }
                Object value2 = (autoStatusLiveData2 != null) ? autoStatusLiveData2.d() : null;
                if (Intrinsics.areEqual(value2, Boolean.TRUE)) {
                    fragment.getSettingViewModel().setAutoStatusSave(true);
                }

                q0_2 autoStatusLiveData3 = null;
                if (fragment.settingsAdapter != null) {
                    autoStatusLiveData3 = fragment.settingsAdapter.thirdState;
                }
                Object value3 = (autoStatusLiveData3 != null) ? autoStatusLiveData3.d() : null;
                if (Intrinsics.areEqual(value3, Boolean.TRUE)) {
                    fragment.getSettingViewModel().setPrivateStatusSave(true);
                }

                // Static shower shared through SettingFragment; when it is null no ad is shown,
                // but navigation still happens.
                InterstitialAdShower adShower = SettingFragment.interstitialAdShower;
                if (adShower != null) {
                    adShower.showAd();
                }
                AppUtils.navigateBack(fragment);
            }

        }
    }
}
