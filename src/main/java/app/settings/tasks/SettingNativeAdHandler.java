/*
 * Zero-argument callback that drives the settings screen's ad area and one settings row, with mode
 * fixed at construction. invoke calls updateAdState for every mode, and updateAdState switches on
 * mode again. Mode 1 restarts the fragment's countdown timer and sets timerStarted; mode 2 and any
 * unlisted mode hide the native container and toolbar and clear timerStarted. Mode 0 refreshes the
 * label of the ninth settings item.
 */
package app.settings.tasks;

import android.os.CountDownTimer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GalleryBinding;
import app.binding.NativeAdBinding2;

import app.ui.settings.SettingsModel;

import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.AdCountDownTimer;

import utils.AppUtils;

public final class SettingNativeAdHandler extends Lambda implements Function0 {
    public final SettingFragment fragment;
    public final int mode;

    public SettingNativeAdHandler(SettingFragment settingFragment, int level) {
        super(0);
        fragment = settingFragment;
        this.mode = level;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            default -> {
                // Every branch here does the same thing; the real choice is made inside
                // updateAdState.
                updateAdState();
            }
            case(2) -> {
                updateAdState();
            }
            case(1) -> {
                updateAdState();
            }
            case(0) ->{
                updateAdState();
            }
        }
        return Unit.INSTANCE;
    }


    public final void updateAdState(){
        switch (mode){
            // Identical to mode 2 apart from the log text; the null checks on binding and views
            // let it run after the view is gone.
            default->{
                AppUtils.log("ExitDialog", "customNative2AdsVideo->adValidate");

                GalleryBinding binding = (GalleryBinding) fragment.binding;
                if (binding != null) {
                    View nativeContainer = binding.nativeContainer;
                    if (nativeContainer != null) {
                        nativeContainer.setVisibility(View.GONE);
                    }
                }

                GalleryBinding binding2 = (GalleryBinding) fragment.binding;
                if (binding2 != null) {
                    NativeAdBinding2 toolbar = binding2.toolbar;
                    if (toolbar != null) {
                        View root = (ConstraintLayout) toolbar.rootView;
                        if (root != null) {
                            root.setVisibility(View.GONE);
                        }
                    }
                }
                // Cleared after hiding, so timerStarted reads false whenever these branches have
                // hidden the ad area.
                fragment.timerStarted = false;
            }
            case (2)->{

                AppUtils.log("ExitDialog", "customNative2AdsVideo->adFaild");
                GalleryBinding binding = (GalleryBinding) fragment.binding;
                if (binding != null) {
                    View nativeContainer = binding.nativeContainer;
                    if (nativeContainer != null) {
                        nativeContainer.setVisibility(View.GONE);
                    }
                }

                GalleryBinding binding2 = (GalleryBinding) fragment.binding;
                if (binding2 != null) {
                    NativeAdBinding2 toolbar = binding2.toolbar;
                    if (toolbar != null) {
                        View root = (ConstraintLayout) toolbar.rootView;
                        if (root != null) {
                            root.setVisibility(View.GONE);
                        }
                    }
                }
                fragment.timerStarted = false;
            }
            case (1)->{
                CountDownTimer countDownTimer = fragment.adCountDownTimer;
                if (countDownTimer != null) {
                    // Cancelling first keeps only one timer counting; without it the old timer
                    // would keep running beside the new one.
                    countDownTimer.cancel();
                }
                long adDuration = fragment.adDurationMillis;
                AdCountDownTimer timer = new AdCountDownTimer(fragment, adDuration, 1);
                // start returns the timer itself, so the field holds the running instance for the
                // next cancel.
                fragment.adCountDownTimer = timer.start();

                GalleryBinding binding = (GalleryBinding) fragment.binding;
                if (binding != null) {
                    NativeAdBinding2 toolbar = binding.toolbar;
                    if (toolbar != null) {
                        // Hide the toolbar
                        View root = (ConstraintLayout) toolbar.rootView;
                        if (root != null) {
                            root.setVisibility(View.GONE);
                        }
                    }
                }
                // Set only after the new timer is stored and the toolbar hidden.
                fragment.timerStarted = true;
                AppUtils.log("ExitDialog", "customNative2AdsVideo->adLoaded");


            }
            case (0)->{
                SettingsModel settings = null;
                try {

                    // Index 8 is the ninth item; with fewer items get throws, and the catch below
                    // prints it and returns without updating.
                    Object item = fragment.settingItems.get(8);
                    // A ninth item that is not a SettingsModel is left as is, but the adapter is
                    // still told that row changed.
                    if (item instanceof SettingsModel) {
                        settings = (SettingsModel) item;
                    }
                    String status = fragment.getStatusHistoryLabel();
                    if (settings != null) {
                        settings.autoStatusText = status;
                    }

                    if (fragment.settingsAdapter != null) {
                        fragment.settingsAdapter.notifyItemChanged(8);
                    }
                }
                catch (Throwable error) {
                    // Any Throwable, errors included, is printed and swallowed, so a failed
                    // refresh never reaches the caller.
                    error.printStackTrace();
                }
            }

        }
    }
}
