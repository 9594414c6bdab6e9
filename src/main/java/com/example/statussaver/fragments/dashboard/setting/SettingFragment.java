/*
 * Builds a settings screen as a recycler list of section headers and numbered setting rows, then
 * acts on row taps by turning background status features on, opening other screens, or showing
 * dialogs. onViewCreated fills the list in a fixed order and hands it to a SettingsAdapter that
 * calls back into this fragment. It also loads the three switch values from the view model's
 * preferences into the adapter and wires the click and back-press handlers. onSettingClicked
 * switches on the same numbers that were given as the first SettingsModel argument, so those
 * numbers must stay in step with its cases. A native-ad refresh countdown is started or restarted
 * from onResume, cancelled in onPause and onDestroy, and cancelled before most navigation rows
 * open another screen.
 */
package com.example.statussaver.fragments.dashboard.setting;

import app.dialog.ActionClickListener;
import app.dialog.AppChoiceDialog;
import app.dialog.RateUsDialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.w1_2;
import androidx.recyclerview.widget.RecyclerView;

import runtime.CoroutineLauncher;

import app.dashboard.ads.BaseHiltFragment;
import app.dashboard.ads.DefaultExtrasProvider;
import app.dashboard.ads.DefaultFactoryProvider;
import app.dashboard.ads.InterstitialAdShower;
import app.dashboard.ads.ViewModelStoreProvider;

import com.example.MyApplication;
import com.example.statussaver.fragments.dashboard.WebFragment;
import com.example.statussaver.fragments.dashboard.directChat.DirectChatFragment;
import com.example.statussaver.fragments.dashboard.feedback.FeedbackFragment;
import com.example.statussaver.fragments.dashboard.historyCheck.SevenDayOlderFragment;
import com.example.statussaver.fragments.dashboard.languages.LanguagesFragment;
import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity;
import com.example.statussaver.fragments.dashboard.statusHistory.StatusFragment;
import com.example.statussaver.fragments.dashboard.suggestions.SuggestionFragment;
import com.example.statussaver.fragments.dashboard.textRepeaters.VelnoVoFragment;
import com.example.statussaver.service.NewNotificationService;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.material.button.MaterialButton;
import com.google.android.ump.ConsentInformation;

import app.media.files.InstallHelper;

import app.ui.settings.SettingsAdapter;
import app.ui.settings.SettingsCallback;
import app.ui.settings.SettingsModel;

import coroutines.CoroutineScopes;

import dispatch.MainDispatcherHolder;

import java.io.File;
import java.util.ArrayList;

import consent.ConsentFlags;

import okio.x_2;

import app.settings.tasks.SettingFragmentHandler;
import app.settings.tasks.SettingFragmentHolder;
import app.settings.tasks.SettingNativeAdHandler;
import app.settings.tasks.StatusLoaderCoroutine;
import app.settings.tasks.SettingToastCallback;
import app.settings.tasks.SettingsWaitDialogWithFragment;
import app.settings.tasks.WaitDialogCoroutine;

import ads.AdEvents;

import actions.ActivityUtils;

import utils.AppUtils;

import app.binding.GalleryBinding;
import app.binding.LayoutViewsHolder;
import app.binding.NativeAdBinding;
import app.binding.NativeAdBinding2;

import nativead.AdScreenTypeHolder;
import app.nativead.NativeAdUtils;

import app.saver.StatusPaths;

import ads2.AdUtils;

import config.AdConfig;

import ui.AdCountDownTimer;

import kotlin.Lazy;

import owners.OwnerProducer;

import reflect.KotlinClasses;

/**
 * Serves as the SettingsCallback for its own adapter. The static interstitialAdShower and
 * fragmentListener belong to the class, so they are shared by every instance, and fragmentListener
 * is replaced with a holder for the newest instance on each onViewCreated.
 */
public final class SettingFragment extends BaseHiltFragment implements SettingsCallback {

    /**
     * Resolved on the first getSettingViewModel call and reused afterwards; every preference this
     * screen reads goes through that view model.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    /**
     * Accessed only through getSharedPreferences, which returns this field unchanged; it holds the
     * three first-resume switch flags and the language-opened flag.
     */
    public SharedPreferences sharedPref;
    /**
     * Chooses the branch in refreshAdState: false loads a native ad, true restarts the refresh
     * countdown.
     */
    public boolean timerStarted;
    /**
     * Built in onCreate only when an activity is attached; if it stays null, tapping row 11 does
     * nothing.
     */
    public RateUsDialog rateUsDialog;
    public SettingsAdapter settingsAdapter;
    /**
     * Read in onViewCreated from the view model's "radioValue" preference, with a fixed default
     * when the key is absent.
     */
    public String radioValue;
    /**
     * Shown when one of the three switch rows is turned off while all permissions are granted;
     * built at the end of onViewCreated and null if no activity was attached.
     */
    public AppChoiceDialog permissionDialog;
    /**
     * The current ad refresh countdown. refreshAdState replaces it, and onPause, onDestroy and the
     * navigation rows cancel it.
     */
    public CountDownTimer adCountDownTimer;
    /**
     * Full length of each ad refresh countdown: 30000 ms, which is 30 seconds, and each restart in
     * refreshAdState begins from this whole value.
     */
    public long adDurationMillis;
    /**
     * Created and registered in onCreate. Rows 0 to 2 check it before doing anything, and a null
     * helper turns those rows into no-ops.
     */
    public InstallHelper permissionHelper;
    /**
     * Holds a mix of plain String section headers and SettingsModel rows, in display order. It is
     * allocated once in the constructor and cleared and refilled on every onViewCreated.
     */
    public final ArrayList settingItems;
    public static InterstitialAdShower interstitialAdShower;
    public static SettingFragmentHolder fragmentListener;
    /**
     * Filled in onViewCreated before the list is built, because it decides whether the privacy row
     * with id 16 is added.
     */
    public zzj consentInformation;
    /**
     * Records the raw value of the last onSettingClicked call. It is set before the switch runs,
     * so positions with no case are recorded too.
     */
    public int clickedPosition;

    /**
     * Passes the layout to the base fragment and prepares the view model lazily, so nothing here
     * touches a context or preferences yet.
     */
    public SettingFragment() {
        super(com.altevel.delta.status.saver.R.layout.fragment_setting, 1);
        androidx.fragment.app.w1_2 ownerSource = new androidx.fragment.app.w1_2(this, 11);
        Lazy ownerLazy = AppUtils.lazy(new OwnerProducer(ownerSource, 13));
        // The store, extras and factory providers all draw on the same ownerLazy, so the
        // SettingViewModel they produce is scoped to one owner.
        viewModelLazy = CoroutineLauncher.createViewModelLazy(this, KotlinClasses.of(SettingViewModel.class),
                new ViewModelStoreProvider(ownerLazy, 10), new DefaultExtrasProvider(ownerLazy, 10),
                new DefaultFactoryProvider(this, ownerLazy, 10));
        // The only list the adapter receives. Replacing it with a new instance would leave the
        // adapter holding the old list.
        settingItems = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // 30 seconds, the interval that every countdown started in refreshAdState uses.
        adDurationMillis = 30000L;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created and registered while the fragment is being created, before any
        // view exists, so it is ready before the first row tap.
        InstallHelper helper = new InstallHelper();
        permissionHelper = helper;
        InstallHelper.register(helper, this, null, 6);

        // All three first-resume flags are reset to false on every creation. The switch handlers
        // in onSettingClicked set each flag back to true only after that feature has been turned
        // on.
        getSharedPreferences().edit().putBoolean("isSwitchNotificationFirstResume", false).apply();
        getSharedPreferences().edit().putBoolean("isSwitchStatusFirstResume", false).apply();
        getSharedPreferences().edit().putBoolean("isSwitchPrivateStatusFirstResume", false).apply();

        x_2.Q("checked false");
        // The service is stopped only when all three features are off in the view model's
        // preferences. For example, with autoStatusSave true and the other two false, the service
        // is left alone.
        if (!getSettingViewModel().preferences.getBoolean("autoStatusSave", false) && !getSettingViewModel().preferences.getBoolean("autoStatusNotification", false) && !getSettingViewModel().preferences.getBoolean("privateStatusSave", false)) {
            Context context = getContext();
            // getContext returns null while the fragment is detached, and in that case the stop is
            // skipped.
            if (context != null) {
                context.stopService(new Intent(getContext(), NewNotificationService.class));
            }
        }
        FragmentActivity activity = getActivity();
        // The dialog needs an activity, so when none is attached rateUsDialog stays null.
        this.rateUsDialog = activity != null ? new RateUsDialog(activity, new SettingFragmentHandler(this, 1)) : null;
    }

    /**
     * The first call creates or looks up the view model through the lazy, and later calls return
     * that same instance.
     */
    public final SettingViewModel getSettingViewModel() {
        return (SettingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Has no fallback: callers that chain edit() on the result depend on sharedPref having been
     * set.
     */
    public final SharedPreferences getSharedPreferences() {
        return this.sharedPref;
    }

    /** The status folders are read through this fragment's context, so it must be attached. */
    public final void prepareStatusSource() {
        // Throws IllegalStateException if the fragment has no context, which fails early before
        // any folder is read.
        requireContext();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The static listener is replaced on each resume, so ad events go to the instance that is
        // currently resumed.
        AdEvents.listener = new SettingNativeAdHandler(this, 0);
        // onPause cancels the countdown, so this call starts it again on each return to the
        // screen, or loads the ad if no countdown has run yet.
        refreshAdState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppUtils.logInfo("SettingFragment", "onViewCreated");

        // Read before the binding check, so radioValue is set even when the rest of the setup is
        // skipped.
        this.radioValue = getSettingViewModel().preferences.getString("radioValue", "WhatsApp");
        Log.d("TAGH", "onCreate: " + this.radioValue);
        GalleryBinding viewBinding = (GalleryBinding) this.binding;
        RecyclerView recycler = viewBinding != null ? viewBinding.itemsRecycler : null;
        // With no binding or recycler, the method ends here: no list, no consent lookup, no click
        // handlers, no back-press callback and no permission dialog.
        if (recycler == null) {
            return;
        }

        // Looked up before the list is built, because the optional privacy row below depends on
        // its requirement status.
        this.consentInformation = zza.zza((ContextWrapper) this.getContext()).zzb();
        GalleryBinding bannerBinding = (GalleryBinding) this.binding;
        if (bannerBinding != null) {
            View bannerContainer = bannerBinding.bannerContainer;
            if (bannerContainer != null) {
                bannerContainer.setOnClickListener(new ActionClickListener(4));
            }
        }

        // Replaces the class-wide holder, so whatever uses fragmentListener afterwards reaches
        // this instance.
        fragmentListener = new SettingFragmentHolder(this);

        // Runs StatusLoaderCoroutine in the fragment's lifecycle scope, so the work is tied to
        // this fragment's lifecycle.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, (scope, continuation) -> new StatusLoaderCoroutine(this).run((kotlin.coroutines.Continuation) continuation), 3);

        Log.d("TAGH", "getStatuses: " + StatusPaths.savedStatuses);
        ArrayList items = this.settingItems;
        // Cleared first so that rebuilding the view does not add a second copy of every header and
        // row.
        items.clear();

        // Headers are plain Strings and rows are SettingsModel objects, so the adapter gets both
        // types in one list. Because of the headers, a row's id is not its index: the "general"
        // header sits at index 0 and the row with id 0 at index 1.
        items.add(this.getString(com.altevel.delta.status.saver.R.string.general));
        String title = this.getString(com.altevel.delta.status.saver.R.string.auto_status_notification);
        String subtitle = this.getString(com.altevel.delta.status.saver.R.string.turn_on_to_instantly_receive_notification);
        // Arguments are id, icon, title, subtitle and two booleans. Ids 0 to 2 are the only rows
        // built with the first boolean true, and cases 0 to 2 are the only ones in
        // onSettingClicked that read isChecked.
        items.add(new SettingsModel(0, com.altevel.delta.status.saver.R.drawable.auto_status, title, subtitle, true, false));
        title = this.getString(com.altevel.delta.status.saver.R.string.auto_save_status);
        subtitle = this.getString(com.altevel.delta.status.saver.R.string.turn_on_to_instantly_save_status);
        items.add(new SettingsModel(1, com.altevel.delta.status.saver.R.drawable.auto_save, title, subtitle, true, false));
        title = this.getString(com.altevel.delta.status.saver.R.string.private_save_status);
        // Uses the same subtitle string as the auto-save row above.
        subtitle = this.getString(com.altevel.delta.status.saver.R.string.turn_on_to_instantly_save_status);
        items.add(new SettingsModel(2, com.altevel.delta.status.saver.R.drawable.auto_save, title, subtitle, true, false));

        title = this.getString(com.altevel.delta.status.saver.R.string.status_history);
        subtitle = this.getString(com.altevel.delta.status.saver.R.string.set_more_than_24_hrs_time_limit_for_status_to_display);
        // Ids 3 and later pass false as the first boolean. Rows up to id 9 pass true as the
        // second, and rows from id 10 pass false.
        items.add(new SettingsModel(3, com.altevel.delta.status.saver.R.drawable.status_history, title, subtitle, false, true));

        title = this.getString(com.altevel.delta.status.saver.R.string.languages);
        items.add(new SettingsModel(4, com.altevel.delta.status.saver.R.drawable.languages, title, "", false, true));

        items.add(this.getString(com.altevel.delta.status.saver.R.string.features));
        title = this.getString(com.altevel.delta.status.saver.R.string.direct_messages);
        subtitle = this.getString(com.altevel.delta.status.saver.R.string.send_messages_without_saving_the_number);
        items.add(new SettingsModel(5, com.altevel.delta.status.saver.R.drawable.direct_msg, title, subtitle, false, true));

        // The title is the label for the stored statusHistory choice at the moment the view is
        // created, so it is an empty string if the stored value matches none of the four known
        // keys.
        title = this.getStatusHistoryLabel();
        items.add(new SettingsModel(6, com.altevel.delta.status.saver.R.drawable.seven_days_old, title, "", false, true));

        title = this.getString(com.altevel.delta.status.saver.R.string.text_repeaters);
        subtitle = this.getString(com.altevel.delta.status.saver.R.string.add_text_and_repeat_it_many_times_you_want);
        // The id that comes after 6 in this list is 8, and the onSettingClicked case for 8 opens
        // VelnoVoFragment.
        items.add(new SettingsModel(8, com.altevel.delta.status.saver.R.drawable.text_repeater_new, title, subtitle, false, true));

        title = this.getString(com.altevel.delta.status.saver.R.string.recover_chat);
        items.add(new SettingsModel(9, com.altevel.delta.status.saver.R.drawable.recover_chat, title, "", false, true));

        // Section header starting the last group of rows, from id 10 onward.
        items.add(this.getString(com.altevel.delta.status.saver.R.string.others));
        title = this.getString(com.altevel.delta.status.saver.R.string.suggestions);
        items.add(new SettingsModel(10, com.altevel.delta.status.saver.R.drawable.suggestions, title, "", false, false));

        title = this.getString(com.altevel.delta.status.saver.R.string.rate_us);
        items.add(new SettingsModel(11, com.altevel.delta.status.saver.R.drawable.rate_us, title, "", false, false));

        title = this.getString(com.altevel.delta.status.saver.R.string.share_app);
        items.add(new SettingsModel(12, com.altevel.delta.status.saver.R.drawable.share_app, title, "", false, false));

        title = this.getString(com.altevel.delta.status.saver.R.string.feedback);
        items.add(new SettingsModel(13, com.altevel.delta.status.saver.R.drawable.feedback, title, "", false, false));

        title = this.getString(com.altevel.delta.status.saver.R.string.privacy_policy);
        items.add(new SettingsModel(14, com.altevel.delta.status.saver.R.drawable.privacy_policy, title, "", false, false));

        title = this.getString(com.altevel.delta.status.saver.R.string.more_apps_ad);
        items.add(new SettingsModel(15, com.altevel.delta.status.saver.R.drawable.ic_more_app, title, "", false, false));

        // The privacy entry is only offered when the consent SDK requires it
        if (consentInformation != null && (consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) && ConsentFlags.privacyOptionsEnabled) {
            // Added only when consentInformation is not null, its requirement status is REQUIRED,
            // and ConsentFlags.privacyOptionsEnabled is true; case 16 in onSettingClicked handles
            // it.
            items.add(new SettingsModel(16, com.altevel.delta.status.saver.R.drawable.setting, "Privacy Setting", "", false, false));
        }

        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // The adapter is given the settingItems list itself and this fragment as its callback. The
        // view's lifecycle owner ties the adapter to the view rather than to the fragment.
        this.settingsAdapter = new SettingsAdapter(items, this, lifecycleOwner);

        recycler.setAdapter(this.settingsAdapter);
        if (((GalleryBinding) this.binding) != null) {
            getSettingViewModel();
        }
        // All three values are read after the adapter exists, so they can be pushed into its
        // states just below. A missing key reads as false.
        boolean autoStatusNotification = getSettingViewModel().preferences.getBoolean("autoStatusNotification", false);
        boolean autoStatusSave = getSettingViewModel().preferences.getBoolean("autoStatusSave", false);
        boolean privateStatusSave = getSettingViewModel().preferences.getBoolean("privateStatusSave", false);
        SettingsAdapter adapter = this.settingsAdapter;
        // firstState receives the notification value, secondState the auto-save value and
        // thirdState the private-save value, matching the rows with ids 0, 1 and 2.
        w0_2 state = adapter != null ? adapter.firstState : null;

        if (state != null) {
            state.k(autoStatusNotification);
        }

        adapter = this.settingsAdapter;
        state = adapter != null ? adapter.secondState : null;
        if (state != null) {
            state.k(autoStatusSave);
        }
        adapter = this.settingsAdapter;
        state = adapter != null ? adapter.thirdState : null;

        if (state != null) {
            state.k(privateStatusSave);
        }

        Log.d("mavi", "onViewCreated checkAutoStatusNotification: " + autoStatusNotification);
        Log.d("mavi", "onViewCreated checkAutoSaveStatus: " + autoStatusSave);
        if (this.radioValue == null) {
            Context context = this.getContext();
            if (context != null) {
                context.getString(com.altevel.delta.status.saver.R.string.whatsapp);
            }
        }

        GalleryBinding iconBinding = (GalleryBinding) this.binding;
        if (iconBinding != null) {
            AppCompatImageView emptyIcon = iconBinding.emptyIcon;
            if (emptyIcon != null) {
                // Tapping the empty-state icon runs SettingFragmentHandler in mode 2 with this
                // fragment.
                AppUtils.setClickListener(emptyIcon, new SettingFragmentHandler(this, 2));
            }
        }

        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner backPressOwner = getViewLifecycleOwner();
        // The callback is bound to the view's lifecycle owner, so it is removed when the view is
        // destroyed and added again on the next onViewCreated.
        dispatcher.addCallback(backPressOwner, new s0_2(this, 9));

        GalleryBinding contentHolder = (GalleryBinding) this.binding;
        if (contentHolder != null) {
            LayoutViewsHolder contentBinding = contentHolder.contentBinding;
            if (contentBinding != null) {
                AppCompatButton actionButton = (AppCompatButton) contentBinding.actionView;
                if (actionButton != null) {
                    // The action button in the content layout gets handler mode 3, and the footer
                    // below gets mode 4; a missing binding or view skips the handler.
                    AppUtils.setClickListener(actionButton, new SettingFragmentHandler(this, 3));
                }
            }
        }

        contentHolder = (GalleryBinding) this.binding;
        if (contentHolder != null) {
            LayoutViewsHolder contentBinding = contentHolder.contentBinding;
            if (contentBinding != null) {
                ConstraintLayout footer = (ConstraintLayout) contentBinding.footer;
                if (footer != null) {
                    AppUtils.setClickListener(footer, new SettingFragmentHandler(this, 4));
                }
            }
        }

        FragmentActivity activity = this.getActivity();
        AppChoiceDialog choiceDialog = null;
        if (activity != null) {
            // Without an activity, permissionDialog ends up null, and turning off a switch row
            // then shows nothing.
            choiceDialog = new AppChoiceDialog(activity, new SettingFragmentHandler(this, 0), 2);
        }
        this.permissionDialog = choiceDialog;
    }

    /**
     * Starts NewNotificationService only if it is not already running, so repeated switch taps do
     * not start it again. With no context it does nothing.
     */
    public final void startNotificationService() {
        Context context = this.getContext();
        if (context != null) {
            if (!AppUtils.isServiceRunning(context, NewNotificationService.class)) {
                // ContextCompat uses startForegroundService on API 26 and later, and startService
                // on older versions.
                ContextCompat.startForegroundService(context, new Intent(this.getContext(), NewNotificationService.class));
            }
        }
    }

    @Override
    public final void onSettingClicked(int position, boolean isChecked) {
        FragmentActivity activity;
        this.clickedPosition = position;
        GalleryBinding viewBinding;
        InstallHelper helper;
        CountDownTimer timer;
        switch (position) {
            case 0:
                helper = this.permissionHelper;
                // requireContext throws if the fragment is detached. The switch acts only when the
                // helper exists and reports every permission as granted.
                if (helper != null && InstallHelper.areAllPermissionsGranted(helper, this.requireContext())) {
                    // Turning a switch on starts the service, saves the feature as enabled in the
                    // view model and marks its first-resume flag true. Turning it off only shows
                    // permissionDialog, and the view model value is not changed here.
                    if (isChecked) {
                        this.startNotificationService();
                        this.getSettingViewModel().setAutoStatusNotification(true);
                        this.getSharedPreferences().edit().putBoolean("isSwitchNotificationFirstResume", true).apply();
                    } else {
                        AppChoiceDialog dialog = this.permissionDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }

                    return;
                }

                helper = this.permissionHelper;
                if (helper != null) {
                    // When permissions are missing, they are requested and nothing is saved, so
                    // the feature stays off in the view model until the row is tapped again with
                    // permissions granted.
                    helper.requestPermissions(this.requireContext());
                }

                return;
            case 1:
                helper = this.permissionHelper;
                if (helper != null && InstallHelper.areAllPermissionsGranted(helper, this.requireContext())) {
                    // Same steps as row 0, but it sets autoStatusSave and the
                    // "isSwitchStatusFirstResume" flag.
                    if (isChecked) {
                        this.startNotificationService();
                        this.getSettingViewModel().setAutoStatusSave(true);
                        this.getSharedPreferences().edit().putBoolean("isSwitchStatusFirstResume", true).apply();
                    } else {
                        AppChoiceDialog dialog = this.permissionDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }

                    return;
                }

                helper = this.permissionHelper;
                if (helper != null) {
                    helper.requestPermissions(this.requireContext());
                }

                return;
            case 2:
                helper = this.permissionHelper;
                if (helper != null && InstallHelper.areAllPermissionsGranted(helper, this.requireContext())) {
                    if (isChecked) {
                        this.startNotificationService();
                        Log.d("TAGH", "copyDataToOlderFolder:" + getSettingViewModel().preferences.getString("radioValue", "WhatsApp") + " ");

                        // Makes sure the directory at StatusPaths.waStatusDir exists before either
                        // wait-dialog coroutine is launched.
                        File statusDir = new File(StatusPaths.waStatusDir.getPath());
                        if (!statusDir.exists()) {
                            statusDir.mkdirs();   // create folder if it does not exist
                        }

                        // Chooses by API level. On API 30 and above, for example 30,
                        // SettingsWaitDialogWithFragment runs; on API 29 and below,
                        // WaitDialogCoroutine runs. Both are launched on the main dispatcher in
                        // the lifecycle scope.
                        if (Build.VERSION.SDK_INT > 29) {
                            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), MainDispatcherHolder.dispatcher, (scope, continuation) -> new SettingsWaitDialogWithFragment(this).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 2);
                        } else {
                            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), MainDispatcherHolder.dispatcher, (scope, continuation) -> new WaitDialogCoroutine(this).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 2);
                        }

                        // privateStatusSave is set in the view model right after the launch call,
                        // and its first-resume flag is then set true.
                        this.getSettingViewModel().setPrivateStatusSave(true);
                        this.getSharedPreferences().edit().putBoolean("isSwitchPrivateStatusFirstResume", true).apply();
                    } else {
                        AppChoiceDialog dialog = this.permissionDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }

                    return;
                }

                helper = this.permissionHelper;
                if (helper != null) {
                    helper.requestPermissions(this.requireContext());
                }

                return;
            case 3:
                // Rows 3 to 10 and 13 share one pattern: if a countdown exists it is cancelled
                // first, and both branches then do the same work. Navigation needs both a binding
                // and an activity, and without either the tap is silently ignored.
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();
                    AppUtils.logInfo("SettingFragment", "viewStatusHistory->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            StatusFragment fragment = new StatusFragment();
                            // AppUtils.replaceFragment gets the binding, the host activity and the
                            // new screen, and performs the swap.
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewStatusHistory->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            StatusFragment fragment = new StatusFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                }

            case 4:
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();
                    AppUtils.logInfo("SettingFragment", "viewLanguages->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity == null) {
                            return;
                        }
                        AppUtils.replaceFragment(viewBinding, activity, new LanguagesFragment());
                    }
                    // The flag is still written when the binding is null, but the early return
                    // above skips it when the binding exists and the activity is null.
                    SharedPreferences.Editor editor = this.getSharedPreferences().edit().putBoolean("isFirstTimeLanguageOpen", false);
                    editor.apply();
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewLanguages->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity == null) {
                            return;
                        }
                        AppUtils.replaceFragment(viewBinding, activity, new LanguagesFragment());
                    }
                    SharedPreferences.Editor editor = this.getSharedPreferences().edit().putBoolean("isFirstTimeLanguageOpen", false);
                    editor.apply();
                    return;
                }

            case 5:
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();
                    AppUtils.logInfo("SettingFragment", "viewDirectMessage->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            DirectChatFragment fragment = new DirectChatFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewDirectMessage->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            DirectChatFragment fragment = new DirectChatFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                }

            case 6:
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();
                    AppUtils.logInfo("SettingFragment", "viewRecoveredMessages->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            // Opens SevenDayOlderFragment, the row titled with the label from
                            // getStatusHistoryLabel.
                            SevenDayOlderFragment fragment = new SevenDayOlderFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewRecoveredMessages->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            SevenDayOlderFragment fragment = new SevenDayOlderFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                }

            case 7:
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();
                    AppUtils.logInfo("SettingFragment", "viewWeb->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            WebFragment fragment = new WebFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewWeb->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            WebFragment fragment = new WebFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                }

            case 8:
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();
                    AppUtils.logInfo("SettingFragment", "viewTextRepeaters->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            VelnoVoFragment fragment = new VelnoVoFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewTextRepeaters->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            VelnoVoFragment fragment = new VelnoVoFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                }

            case 9:
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();
                    AppUtils.logInfo("SettingFragment", "viewAlroNex->Click");
                    // Starts AlroNexActivity as a separate activity instead of replacing a
                    // fragment, so the host activity stays beneath it.
                    Intent recoverIntent = new Intent(this.getContext(), AlroNexActivity.class);
                    this.startActivity(recoverIntent);
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewAlroNex->Click");
                    Intent recoverIntent = new Intent(this.getContext(), AlroNexActivity.class);
                    this.startActivity(recoverIntent);
                    return;
                }

            case 10:
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();
                    AppUtils.logInfo("SettingFragment", "viewSuggestions->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            SuggestionFragment fragment = new SuggestionFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewSuggestions->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            SuggestionFragment fragment = new SuggestionFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                }

            case 11:
                // Rate and share leave the ad countdown running, unlike the navigation rows.
                AppUtils.logInfo("SettingFragment", "viewRateUs->Click");
                RateUsDialog rateDialog = this.rateUsDialog;
                if (rateDialog != null) {
                    rateDialog.show();
                }

                return;
            case 12:
                AppUtils.logInfo("SettingFragment", "viewShareApp->Click");

                activity = this.getActivity();
                if (activity != null) {
                    // Passes the host activity to ActivityUtils.shareApp; if the fragment is
                    // detached, nothing happens.
                    ActivityUtils.shareApp(activity);
                }

                return;
            case 13:
                timer = this.adCountDownTimer;
                if (timer != null) {
                    timer.cancel();

                    AppUtils.logInfo("SettingFragment", "viewFeedBack->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            FeedbackFragment fragment = new FeedbackFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                } else {
                    AppUtils.logInfo("SettingFragment", "viewFeedBack->Click");
                    viewBinding = (GalleryBinding) this.binding;
                    if (viewBinding != null) {
                        activity = this.getActivity();
                        if (activity != null) {
                            FeedbackFragment fragment = new FeedbackFragment();
                            AppUtils.replaceFragment(viewBinding, activity, fragment);
                        }
                    }
                    return;
                }

            case 14:
                AppUtils.logInfo("SettingFragment", "viewPrivacyPolicy->Click");

                // Opens the privacy policy only when AdUtils reports a network. Offline, the
                // no-internet string is passed to x_2.j0 instead.
                if (AdUtils.isNetworkAvailable(this.requireContext())) {
                    activity = this.getActivity();
                    if (activity != null) {
                        ActivityUtils.openPrivacyPolicy(activity);
                    }
                } else {
                    x_2.j0(this, getString(com.altevel.delta.status.saver.R.string.no_internet_connection));
                }
                return;
            case 15:
                AppUtils.logInfo("SettingFragment", "viewGetHelp->Click");

                if (AdUtils.isNetworkAvailable(requireContext())) {
                    FragmentActivity hostActivity = this.requireActivity();
                    try {
                        // Builds a VIEW intent whose URI is parsed from the more_app_link
                        // resource.
                        Intent intent = new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(hostActivity.getString(com.altevel.delta.status.saver.R.string.more_app_link))
                        );
                        hostActivity.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        String text = hostActivity.getString(com.altevel.delta.status.saver.R.string.no_launcher);
                        ActivityUtils.showToast(hostActivity, text);
                    }
                } else {
                    x_2.j0(this, getString(com.altevel.delta.status.saver.R.string.no_internet_connection));
                }
                return;
            case 16:
                activity = getActivity();
                // The callback is bound to this fragment and handed to the consent chain below
                // together with the host activity.
                SettingToastCallback settingToast = new SettingToastCallback(this);

                // Reachable from the list only through row 16, which onViewCreated adds only when
                // privacy options are required and enabled.
                zza.zza(activity).zzc().zze(activity, settingToast);
                return;
            default:
                return;
        }
    }

    /**
     * Turns the stored "statusHistory" key into a display string, with "sevenDays" as the default
     * when the key is missing. A null result becomes an empty string, and unknown keys also give
     * an empty string. For example, "oneMonth" returns the one_month text and "thirtyDays" returns
     * "".
     */
    public final String getStatusHistoryLabel() {
        String storedOption = this.getSettingViewModel().getPreference("statusHistory", "sevenDays");
        String selectedOption = storedOption != null ? storedOption : "";
        String label = "";
        String text;
        // A switch on a String compares with equals, so the match is case-sensitive: "SevenDays"
        // falls to the default and yields "".
        switch (selectedOption) {
            case "sevenDays":
                text = this.getString(com.altevel.delta.status.saver.R.string.seven_days);
                label = text;
                break;
            case "fourteenDays":
                text = this.getString(com.altevel.delta.status.saver.R.string.fourteen_days);
                label = text;
                break;
            case "oneMonth":
                text = this.getString(com.altevel.delta.status.saver.R.string.one_month);
                label = text;
                break;
            case "lifeTime":
                text = this.getString(com.altevel.delta.status.saver.R.string.life_time);
                label = text;
                break;
            default:
                break;
        }

        return label;
    }

    /**
     * Online, with ads enabled: the first call loads the native ad, and later calls restart the
     * refresh countdown from the full interval after cancelling any old timer. Offline or with ads
     * disabled, the ad container and ad toolbar are hidden (GONE).
     */
    public final void refreshAdState() {
        // Both a network and ads not disabled at the application level are needed; if either is
        // missing, the ad container and ad toolbar are hidden.
        if (AdUtils.isNetworkAvailable(getActivity()) && !MyApplication.adsDisabled) {
            if (!timerStarted) {
                loadNativeAd();
            } else {
                CountDownTimer timer = adCountDownTimer;
                if (timer != null) {
                    // The old countdown is cancelled before a new one starts, so at most one
                    // countdown from this fragment runs at a time.
                    timer.cancel();
                }

                long duration = adDurationMillis;
                // start() returns the running timer, and storing it lets onPause, onDestroy and
                // the navigation rows cancel it later.
                timer = (new AdCountDownTimer(this, duration, 1)).start();
                adCountDownTimer = timer;
            }

        } else {
            // With no binding, nothing is hidden; each view is checked for null separately.
            GalleryBinding viewBinding = (GalleryBinding) binding;
            if (viewBinding != null) {
                FrameLayout nativeContainer = viewBinding.nativeContainer;
                if (nativeContainer != null) {
                    nativeContainer.setVisibility(View.GONE);
                }

            }

            viewBinding = (GalleryBinding) binding;
            if (viewBinding != null) {
                NativeAdBinding2 toolbar = viewBinding.toolbar;
                if (toolbar != null) {
                    ConstraintLayout toolbarRoot = (ConstraintLayout) toolbar.rootView;
                    if (toolbarRoot != null) {
                        toolbarRoot.setVisibility(View.GONE);
                    }

                }
            }

        }
    }

    @Override
    public final void onDestroy() {
        // Cancelled before the fragment is destroyed, so the countdown cannot call back into a
        // destroyed fragment.
        CountDownTimer timer = adCountDownTimer;
        if (timer != null) {
            if (timer != null) {
                timer.cancel();
            }

        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Cancelled on every pause; onResume starts a new countdown through refreshAdState.
        CountDownTimer timer = adCountDownTimer;
        if (timer != null) {
            if (timer != null) {
                timer.cancel();
            }
        }
        super.onPause();
    }

    /**
     * Inflates the ad layout from this fragment's inflater and gives its views to NativeAdUtils to
     * fill.
     */
    public final void loadNativeAd() {
        NativeAdBinding adBinding = NativeAdBinding.inflateNativeAd(this.getLayoutInflater());
        Activity activity = this.getActivity();
        Application application = activity != null ? activity.getApplication() : null;
        if (application == null) {
            // Without an attached activity there is no Application to build NativeAdUtils with, so
            // no ad is requested; the layout inflated above is dropped.
            return;
        }
        NativeAdUtils nativeAdUtils = new NativeAdUtils(application, "SettingFragment");
        String adUnitId = getString(com.altevel.delta.status.saver.R.string.native_direct_chat_l);
        boolean nativeAdFlag = AdConfig.nativeAdFlag;
        GalleryBinding viewBinding = (GalleryBinding) binding;
        // The container may be null when the binding is gone, and it is passed on as null in that
        // case.
        FrameLayout nativeContainer = viewBinding != null ? viewBinding.nativeContainer : null;
        NativeAdView adView = adBinding.getNativeAdView();
        ImageFilterView appIcon = (ImageFilterView) adBinding.appIcon;
        TextView headline = (TextView) adBinding.headline;
        TextView body = (TextView) adBinding.body;
        MaterialButton callToAction = (MaterialButton) adBinding.callToAction;

        // Requests the ad with the native_direct_chat_l unit id and the current
        // AdConfig.nativeAdFlag, and passes three SettingNativeAdHandler callbacks for this
        // fragment in modes 1, 2 and 3, tagged with the PRE_CACHE_AD screen type.
        NativeAdUtils.loadNativeAd$default(
                nativeAdUtils,
                adUnitId,
                nativeAdFlag,
                nativeContainer,
                adView,
                appIcon,
                headline,
                body,
                callToAction,
                null, new SettingNativeAdHandler(this, 1), new SettingNativeAdHandler(this, 2), new SettingNativeAdHandler(this, 3), AdScreenTypeHolder.PRE_CACHE_AD, 24576);
    }
}
