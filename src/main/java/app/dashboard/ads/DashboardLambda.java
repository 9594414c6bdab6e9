/*
 * Runs one of many dashboard reactions, picked by the index fixed at construction. These include
 * launching a messenger app from the main button or a drop-down slot, reloading, showing or hiding
 * the native ad, reacting to full-screen ad outcomes, starting the status notification service,
 * and handling back presses. Each instance is a Function0 whose invoke routes into dispatchAction,
 * which reads and writes the shared DashBoardFragment's binding and flags plus statics such as
 * DashBoardFragment.clickCount, ConsentFlags.exitDialogShown and fields of x_2. The ad-loaded
 * branch hands a new case-8 instance, whose action reloads the native ad, to an AdCallback. The
 * swipe counter set here is read by InterstitialAdShower.onPageSelected to decide when the next
 * swipe interstitial is requested.
 */
package app.dashboard.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import base.NoResult;

import app.binding.DashboardBaseBinding;
import app.binding.NativeAdBinding2;

import app.observer.AdCallback;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.historyCheck.SevenDayOlderFragment;
import com.example.statussaver.service.NewNotificationService;
import com.karumi.dexter.Dexter;
import com.altevel.delta.status.saver.R;

import compat.ContextCompatHelper;

import config.AdConfig;

import consent.ConsentFlags;

import core.AppChecks;

import kotlin.jvm.functions.Function0;
import functions.AppLaunchCallback;

import lambdas.LambdaBase;

import okio.x_2;

import app.saver.MultiplePermissionsHandler;
import app.saver.PermissionErrorHandler;
import app.saver.PermissionUtils;

import app.settings.NavigationLambda;

import ui.ActivityUtils;

import utils.AppUtils;

/**
 * Dashboard callbacks; the case index selects which action runs.
 */
public final class DashboardLambda extends LambdaBase implements Function0 {
    /**
     * Fixed at construction; dispatchAction switches on it, and any value outside 0 to 21 takes
     * the default drop-down branch.
     */
    public final int caseIndex;
    /**
     * The dashboard that every branch reads and mutates; its binding may be null, so branches
     * null-check it before touching views.
     */
    public final DashBoardFragment fragment;

    /**
     * Each instance is bound to one fragment and one action; several instances with different
     * indices can share the same fragment.
     */
    public DashboardLambda(final DashBoardFragment dashBoardFragment, final int n) {
        super(0);
        this.caseIndex = n;
        this.fragment = dashBoardFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, runs dispatchAction and returns NoResult.INSTANCE, so
        // the returned value never depends on caseIndex; the choice of action is made inside
        // dispatchAction.
        switch (this.caseIndex) {
            case 0:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 1:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 2:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 3:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 4:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 5:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 6:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 7:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 8:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 9:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 10:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 11:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 12:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 13:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 14:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 15:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 16:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 17:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 18:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 19:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 20:
                this.dispatchAction();
                return NoResult.INSTANCE;
            case 21:
                this.dispatchAction();
                return NoResult.INSTANCE;
            default:
                this.dispatchAction();
                return NoResult.INSTANCE;
        }
    }

    /**
     * Nothing follows the switch, so a break ends the method just as a return does. Here a break
     * means a required callback or dialog was null, or that no permission request was needed.
     */
    public final void dispatchAction() {
        final DashBoardFragment dashBoardFragment = fragment;
        // Used as a 0/1 flag by cases 19 and 5 to record that the pager is on page 4.
        int n = 0;
        switch (caseIndex) {
            // Main-screen button: on pager page 4 it opens the seven-day history screen; on any
            // other page it launches the messenger selected by the fragment's flags.
            case 19: {
                final DashboardBaseBinding pagerBinding = (DashboardBaseBinding) dashBoardFragment.binding;
                final ViewPager2 viewPager;
                // The chained null checks keep a missing binding or pager from throwing; either
                // being null counts as not being on page 4.
                if (pagerBinding != null && (viewPager = pagerBinding.viewPager) != null && viewPager.getCurrentItem() == 4) {
                    n = 1;
                }
                if (n != 0) {
                    AppUtils.logEvent("main_screen_open_seven_day", "open");
                    AppUtils.openFragment(dashBoardFragment, new SevenDayOlderFragment());
                    return;
                }
                // With no activity the branch does nothing, since both the string lookups and the
                // launch need it as context.
                final FragmentActivity context = dashBoardFragment.getActivity();
                if (context != null) {
                    final String string;
                    String s;
                    // The flags are tried in this order, so if several are set the first wins; if
                    // none is set the method returns without logging or launching.
                    if (dashBoardFragment.isWhatsApp) {
                        AppUtils.logEvent("main_Screen_open_whatsapp", "open");
                        // The not-installed text s is kept so the catch below can show it if the
                        // launch fails.
                        s = context.getString(R.string.whatsapp_not_installed);
                        AppChecks.requireNotNullValue(s, "getString(R.string.whatsapp_not_installed)");
                        string = "com.whatsapp";
                    } else if (dashBoardFragment.isWhatsAppBusiness) {
                        AppUtils.logEvent("main_Screen_open_whatsapp_business", "open");
                        s = context.getString(R.string.business_whatsapp_not_install);
                        AppChecks.requireNotNullValue(s, "getString(R.string.business_whatsapp_not_install)");
                        string = "com.whatsapp.w4b";
                    }
                    else {
                        if (!dashBoardFragment.isWhatsAppGb) {
                            return;
                        }
                        AppUtils.logEvent("main_Screen_open_whatsapp_gb", "open");
                        s = context.getString(R.string.gb_not_install);
                        AppChecks.requireNotNullValue(s, "getString(R.string.gb_not_install)");
                        string = "com.gbwhatsapp";
                    }
                    // getLaunchIntentForPackage returns null when the package is absent or has no
                    // launcher entry. Any exception from the lookup, the null check or
                    // startActivity is caught below, and the not-installed text s is shown
                    // instead.
                    try {
                        final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(string);
                        AppChecks.requireNotNull(launchIntentForPackage);
                        context.startActivity(launchIntentForPackage);
                        return;
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        ActivityUtils.showMessage(context, s);
                        return;
                    }
                }
                return;
            }
            // Cases 13 to 18, 20, 21 and default are drop-down entries, with three callback slots
            // serving three targets each. The primary slot backs 16, 17 and 18, the tertiary slot
            // 13, 14 and 15, and the secondary slot 20, 21 and default. Each entry passes the
            // package, a not-installed text, an install prompt and the error icon to
            // launchOrPrompt.
            case 18: {
                AppUtils.logEvent("main_screen_drop_down_wp_g", "clicking");
                final AppLaunchCallback c;
                // An unset slot breaks out after the click has already been logged, so the event
                // is recorded even though nothing is launched or prompted.
                if ((c = AppChecks.primaryDropDownCallback) == null) {
                    break;
                }
                final String string2 = dashBoardFragment.getString(R.string.gb_not_install);
                AppChecks.requireNotNullValue(string2, "getString(R.string.gb_not_install)");
                final String string3 = dashBoardFragment.getString(R.string.install_gb_w);
                AppChecks.requireNotNullValue(string3, "getString(R.string.install_gb_w)");
                c.launchOrPrompt("com.gbwhatsapp", string2, string3, R.drawable.error_gray);
                return;
            }
            // Same flow as case 18 with the business package, its not-installed text and its
            // install prompt.
            case 17: {
                AppUtils.logEvent("main_screen_drop_down_wp_b", "clicking");
                final AppLaunchCallback c2;
                if ((c2 = AppChecks.primaryDropDownCallback) == null) {
                    break;
                }
                final String string4 = dashBoardFragment.getString(R.string.business_whatsapp_not_install);
                AppChecks.requireNotNullValue(string4, "getString(R.string.business_whatsapp_not_install)");
                final String string5 = dashBoardFragment.getString(R.string.install_w_business);
                AppChecks.requireNotNullValue(string5, "getString(R.string.install_w_business)");
                c2.launchOrPrompt("com.whatsapp.w4b", string4, string5, R.drawable.error_gray);
                return;
            }
            // Same flow as case 18 with the standard package and its texts.
            case 16: {
                AppUtils.logEvent("main_screen_drop_down_whatsapp", "clicking");
                final AppLaunchCallback c;
                if ((c = AppChecks.primaryDropDownCallback) == null) {
                    break;
                }
                final String string6 = dashBoardFragment.getString(R.string.whatsapp_not_installed);
                AppChecks.requireNotNullValue(string6, "getString(R.string.whatsapp_not_installed)");
                final String string7 = dashBoardFragment.getString(R.string.install_whatsapp);
                AppChecks.requireNotNullValue(string7, "getString(R.string.install_whatsapp)");
                c.launchOrPrompt("com.whatsapp", string6, string7, R.drawable.error_gray);
                return;
            }
            // Uses the same analytics event names as cases 16 to 18, so the logged event alone
            // does not tell which slot was clicked.
            case 15: {
                AppUtils.logEvent("main_screen_drop_down_wp_g", "clicking");
                final AppLaunchCallback e3;
                if ((e3 = AppChecks.tertiaryDropDownCallback) == null) {
                    break;
                }
                final String string8 = dashBoardFragment.getString(R.string.gb_not_install);
                AppChecks.requireNotNullValue(string8, "getString(R.string.gb_not_install)");
                final String string9 = dashBoardFragment.getString(R.string.install_gb_w);
                AppChecks.requireNotNullValue(string9, "getString(R.string.install_gb_w)");
                e3.launchOrPrompt("com.gbwhatsapp", string8, string9, R.drawable.error_gray);
                return;
            }
            case 14: {
                AppUtils.logEvent("main_screen_drop_down_wp_b", "clicking");
                final AppLaunchCallback e4;
                if ((e4 = AppChecks.tertiaryDropDownCallback) == null) {
                    break;
                }
                final String string10 = dashBoardFragment.getString(R.string.business_whatsapp_not_install);
                AppChecks.requireNotNullValue(string10, "getString(R.string.business_whatsapp_not_install)");
                final String string11 = dashBoardFragment.getString(R.string.install_w_business);
                AppChecks.requireNotNullValue(string11, "getString(R.string.install_w_business)");
                e4.launchOrPrompt("com.whatsapp.w4b", string10, string11, R.drawable.error_gray);
                return;
            }
            case 13: {
                AppUtils.logEvent("main_screen_drop_down_whatsapp", "clicking");
                final AppLaunchCallback e5;
                if ((e5 = AppChecks.tertiaryDropDownCallback) == null) {
                    break;
                }
                final String string12 = dashBoardFragment.getString(R.string.whatsapp_not_installed);
                AppChecks.requireNotNullValue(string12, "getString(R.string.whatsapp_not_installed)");
                final String string13 = dashBoardFragment.getString(R.string.install_whatsapp);
                AppChecks.requireNotNullValue(string13, "getString(R.string.install_whatsapp)");
                e5.launchOrPrompt("com.whatsapp", string12, string13, R.drawable.error_gray);
                return;
            }
            // Cases 12, 8, 2 and 1 all log the same line and reload the native ad through
            // loadNativeAd.
            case 12: {
                Log.i("jordan", "onReadyToReload: ");
                dashBoardFragment.loadNativeAd();
                return;
            }
            // Native ad rejected by validation: the ad frame and the included native-ad layout are
            // hidden, the frame's children are removed and isAdShown is cleared. Case 10 does the
            // same for a failed load, differing only in the logged event and in where isPaused is
            // set.
            case 11: {
                Log.i("TAG", "isTimeToShowAd: adValidate ");
                final DashboardBaseBinding dashboardBaseBinding = (DashboardBaseBinding)dashBoardFragment.binding;
                if (dashboardBaseBinding != null) {
                    final ViewGroup frameLayout = dashboardBaseBinding.frameLayout;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.GONE);
                    }
                }
                // binding is read again before each step rather than once, so each step
                // null-checks on its own and skips only its own view work when null.
                final DashboardBaseBinding dashboardBaseBinding2 = (DashboardBaseBinding)dashBoardFragment.binding;
                if (dashboardBaseBinding2 != null) {
                    final NativeAdBinding2 includedBinding = dashboardBaseBinding2.includedBinding;
                    if (includedBinding != null) {
                        final ConstraintLayout root = (ConstraintLayout) includedBinding.rootView;
                        if (root != null) {
                            root.setVisibility(View.GONE);
                        }
                    }
                }
                // isPaused becomes true here and in case 10, and goes back to false in case 9 when
                // an ad loads.
                dashBoardFragment.isPaused = true;
                AppUtils.logEvent("imagesFragment", "NativeAdValidate");
                final DashboardBaseBinding dashboardBaseBinding3 = (DashboardBaseBinding)dashBoardFragment.binding;
                if (dashboardBaseBinding3 != null) {
                    final ViewGroup frameLayout2 = dashboardBaseBinding3.frameLayout;
                    if (frameLayout2 != null) {
                        frameLayout2.removeAllViews();
                    }
                }
                // Cleared after every cleanup path; only case 9 sets it back to true.
                dashBoardFragment.isAdShown = false;
                return;
            }
            case 10: {
                Log.i("TAG", "isTimeToShowAd: adFailed ");
                dashBoardFragment.isPaused = true;
                final DashboardBaseBinding dashboardBaseBinding4 = (DashboardBaseBinding)dashBoardFragment.binding;
                if (dashboardBaseBinding4 != null) {
                    final ViewGroup frameLayout3 = dashboardBaseBinding4.frameLayout;
                    if (frameLayout3 != null) {
                        frameLayout3.setVisibility(View.GONE);
                    }
                }
                final DashboardBaseBinding dashboardBaseBinding5 = (DashboardBaseBinding)dashBoardFragment.binding;
                if (dashboardBaseBinding5 != null) {
                    final NativeAdBinding2 includedBinding2 = dashboardBaseBinding5.includedBinding;
                    if (includedBinding2 != null) {
                        final ConstraintLayout root2 = (ConstraintLayout) includedBinding2.rootView;
                        if (root2 != null) {
                            root2.setVisibility(View.GONE);
                        }
                    }
                }
                AppUtils.logEvent("imagesFragment", "NativeAdFailed");
                final DashboardBaseBinding dashboardBaseBinding6 = (DashboardBaseBinding)dashBoardFragment.binding;
                if (dashboardBaseBinding6 != null) {
                    final ViewGroup frameLayout4 = dashboardBaseBinding6.frameLayout;
                    if (frameLayout4 != null) {
                        frameLayout4.removeAllViews();
                    }
                }
                dashBoardFragment.isAdShown = false;
                return;
            }
            // Native ad loaded: the included native-ad layout is hidden, isPaused is cleared, and
            // the callback held in x_2.q is cancelled and replaced before isAdShown is set.
            case 9: {
                final DashboardBaseBinding dashboardBaseBinding7 = (DashboardBaseBinding)dashBoardFragment.binding;
                if (dashboardBaseBinding7 != null) {
                    final NativeAdBinding2 includedBinding3 = dashboardBaseBinding7.includedBinding;
                    if (includedBinding3 != null) {
                        final ConstraintLayout root3 = (ConstraintLayout) includedBinding3.rootView;
                        if (root3 != null) {
                            root3.setVisibility(View.GONE);
                        }
                    }
                }
                dashBoardFragment.isPaused = false;
                // Cancelling before replacement means the callback being swapped out is cancelled,
                // not just dropped; a null slot is skipped.
                final AdCallback q = x_2.q;
                if (q != null) {
                    q.cancel();
                }
                x_2.s = true;
                final AdCallback q2 = x_2.q;
                if (q2 != null) {
                    q2.cancel();
                }
                // The new callback wraps a case-8 instance on the same fragment, whose action is
                // loadNativeAd.
                final AdCallback adCallback = new AdCallback(new DashboardLambda(dashBoardFragment, 8), 0);
                x_2.q = adCallback;
                Log.i("TAG", "isTimeToShowAd: adLoaded ");
                AppUtils.logEvent("imagesFragment", "NativeAdLoaded");
                dashBoardFragment.isAdShown = true;
                return;
            }
            case 8: {
                Log.i("jordan", "onReadyToReload: ");
                dashBoardFragment.loadNativeAd();
                return;
            }
            // Full-screen swipe ad not available: clickCount becomes 3, so
            // InterstitialAdShower.onPageSelected requests the ad again on the very next swipe
            // instead of counting up.
            case 7: {
                AppUtils.logEvent("SwipeDashboard_fullScreenAdNotAvailable", "fullScreenAdNotAvailable");
                DashBoardFragment.clickCount = 3;
                // On API 33 and later the notification permission is requested if it is missing,
                // and the method returns; otherwise the break ends the method with nothing more
                // done.
                if (Build.VERSION.SDK_INT >= 33 && !dashBoardFragment.hasNotificationPermission()) {
                    DashBoardFragment.requestNotificationPermission(dashBoardFragment);
                    return;
                }
                break;
            }
            // Full-screen ad failed to show; handled exactly like case 7 apart from the logged
            // event.
            case 6: {
                AppUtils.logEvent("SwipeDashboard_fullScreenAdFailedToShow", "fullScreenAdFailedToShow");
                DashBoardFragment.clickCount = 3;
                if (Build.VERSION.SDK_INT >= 33 && !dashBoardFragment.hasNotificationPermission()) {
                    DashBoardFragment.requestNotificationPermission(dashBoardFragment);
                    return;
                }
                break;
            }
            // Full-screen ad dismissed after being shown.
            case 5: {
                AppUtils.logEvent("SwipeDashboard_fullScreenAdDismissed", "fullScreenAdDismissed");
                // Resetting to 0 means three swipes only count up (0 to 1, 1 to 2, 2 to 3), and
                // the fourth swipe, seeing 3, requests the next ad.
                DashBoardFragment.clickCount = 0;
                // Unlike cases 6 and 7, the notification request here does not return, so the
                // media permission step below can run in the same call.
                if (Build.VERSION.SDK_INT >= 33 && !dashBoardFragment.hasNotificationPermission()) {
                    DashBoardFragment.requestNotificationPermission(dashBoardFragment);
                }
                final DashboardBaseBinding dashboardBaseBinding8 = (DashboardBaseBinding)dashBoardFragment.binding;
                if (dashboardBaseBinding8 != null) {
                    final ViewPager2 viewPager2 = dashboardBaseBinding8.viewPager;
                    // Media permissions are requested only when the pager is on page 4; on other
                    // pages, or with a null pager, the branch returns without asking.
                    if (viewPager2 != null && viewPager2.getCurrentItem() == 4) {
                        n = 1;
                    }
                    if (n != 0) {
                        final Context context2 = dashBoardFragment.getContext();
                        // API 33 and later ask for the three granular media permissions; older
                        // versions ask for READ_EXTERNAL_STORAGE through Dexter. A null context
                        // skips either request. Grant and deny handlers come from AdConfig, and
                        // the error handlers from NavigationLambda.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (context2 != null) {
                                PermissionUtils.requestPermissions((ContextWrapper)context2, AppUtils.listOf(new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO" }), AdConfig.mediaPermissionGranted, AdConfig.mediaPermissionDenied, NavigationLambda.HANDLE_PERMISSION_ERROR);
                            }
                        }
                        else if (context2 != null) {
                            Dexter.withContext(context2).withPermissions("android.permission.READ_EXTERNAL_STORAGE").withListener(new MultiplePermissionsHandler(AdConfig.storagePermissionGranted, AdConfig.storagePermissionDenied, (ContextWrapper)context2, 1)).withErrorListener(new PermissionErrorHandler(1, NavigationLambda.HANDLE_PERMISSION_DENIED)).check();
                        }
                    }
                    return;
                }
                // A null binding skips both the pager check and the media permission request.
                return;
            }
            case 4: {
                dashBoardFragment.showNativeAd();
                return;
            }
            // Starts the status notification service when either auto-status preference is on
            // (both default to false) and the service is not already running; a null context skips
            // the start.
            case 3: {
                if (dashBoardFragment.getViewModel().preferences.getBoolean("autoStatusNotification", false) || dashBoardFragment.getViewModel().preferences.getBoolean("autoStatusSave", false)) {
                    final Context context3 = dashBoardFragment.getContext();
                    if (context3 != null && !AppUtils.isServiceRunning(context3, NewNotificationService.class)) {
                        final Intent intent = new Intent(dashBoardFragment.getContext(), NewNotificationService.class);
                        ContextCompatHelper.startForegroundService(context3, intent);
                    }
                }
                return;
            }
            case 2: {
                Log.i("jordan", "onReadyToReload: ");
                dashBoardFragment.loadNativeAd();
                return;
            }
            case 1: {
                Log.i("jordan", "onReadyToReload: ");
                dashBoardFragment.loadNativeAd();
                return;
            }
            // Back press, traced: the first press ever sets ConsentFlags.exitDialogShown and shows
            // the dialog. A later press with isInitialized false sets it, shows the press-again
            // text and posts ResetFlagRunnable for 2000 ms later. A press while isInitialized is
            // still true shows the dialog.
            case 0: {
                // The very first back press shows the exit dialog; later ones need a second press within two seconds.
                if (!ConsentFlags.exitDialogShown) {
                    ConsentFlags.exitDialogShown = true;
                    // If the dialog is null on the first press, the method ends with
                    // exitDialogShown already true, so that press shows nothing and the next press
                    // takes the press-again path.
                    if (dashBoardFragment.getPopupHelper() == null) {
                        break;
                    }
                }
                else if (!dashBoardFragment.isInitialized) {
                    dashBoardFragment.isInitialized = true;
                    final String string14 = dashBoardFragment.getString(R.string.press_again_to_exit);
                    AppChecks.requireNotNullValue(string14, "getString(R.string.press_again_to_exit)");
                    x_2.j0(dashBoardFragment, string14);
                    // isInitialized stays true until something clears it, so every press in that
                    // time falls through to the dialog below.
                    new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(dashBoardFragment, 1), 2000L);
                    return;
                }
                // Reached on the first press ever, or on a press while isInitialized is true; a
                // null dialog ends the method without showing anything.
                final Dialog popupHelper = dashBoardFragment.getPopupHelper();
                if (popupHelper == null) {
                    break;
                }
                popupHelper.show();
                return;
            }
            // Cases 20, 21 and default mirror cases 16, 17 and 18 but use the secondary callback
            // slot.
            case 20: {
                AppUtils.logEvent("main_screen_drop_down_whatsapp", "clicking");
                final AppLaunchCallback d;
                if ((d = AppChecks.secondaryDropDownCallback) == null) {
                    break;
                }
                final String string15 = dashBoardFragment.getString(R.string.whatsapp_not_installed);
                AppChecks.requireNotNullValue(string15, "getString(R.string.whatsapp_not_installed)");
                final String string16 = dashBoardFragment.getString(R.string.install_whatsapp);
                AppChecks.requireNotNullValue(string16, "getString(R.string.install_whatsapp)");
                d.launchOrPrompt("com.whatsapp", string15, string16, R.drawable.error_gray);
                return;
            }
            case 21: {
                AppUtils.logEvent("main_screen_drop_down_wp_b", "clicking");
                final AppLaunchCallback d2;
                if ((d2 = AppChecks.secondaryDropDownCallback) == null) {
                    break;
                }
                final String string17 = dashBoardFragment.getString(R.string.business_whatsapp_not_install);
                AppChecks.requireNotNullValue(string17, "getString(R.string.business_whatsapp_not_install)");
                final String string18 = dashBoardFragment.getString(R.string.install_w_business);
                AppChecks.requireNotNullValue(string18, "getString(R.string.install_w_business)");
                d2.launchOrPrompt("com.whatsapp.w4b", string17, string18, R.drawable.error_gray);
                return;
            }
            // Any caseIndex not matched above, including negatives and values over 21, lands here.
            default: {
                AppUtils.logEvent("main_screen_drop_down_wp_g", "clicking");
                final AppLaunchCallback d3;
                if ((d3 = AppChecks.secondaryDropDownCallback) == null) {
                    break;
                }
                final String string19 = dashBoardFragment.getString(R.string.gb_not_install);
                AppChecks.requireNotNullValue(string19, "getString(R.string.gb_not_install)");
                final String string20 = dashBoardFragment.getString(R.string.install_gb_w);
                AppChecks.requireNotNullValue(string20, "getString(R.string.install_gb_w)");
                // No return follows, but the switch and method end here anyway.
                d3.launchOrPrompt("com.gbwhatsapp", string19, string20, R.drawable.error_gray);
            }
        }
    }
}
