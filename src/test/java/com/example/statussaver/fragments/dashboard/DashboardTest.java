/*
 * Tests the dashboard a returning user reaches. start() marks the three first-run steps done in
 * preferences, launches MainActivity, taps past the splash and returns the dashboard fragment. The
 * tests then drive its tabs, app picker, overflow menu, back press and swipe counter. Robolectric
 * shadows play the system's side: installed packages, dialogs, popups and permissions. The static
 * clickCount and the app's static click guard survive between tests in the same process, so
 * start() and resetSwipeCount put them back as a new process has them.
 */
package com.example.statussaver.fragments.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.AppChoiceDialog;
import app.dialog.ExitActivity;
import app.dialog.PremiumDialog;
import app.dialog.ProcessingDialog;
import app.imagepreview.ImagesFragment;
import app.media.ui.MediaFragment;
import app.shorts.ItemListAdapter;
import app.video.VideosFragment;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.example.statussaver.fragments.dashboard.setting.SettingFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The dashboard, reached as a returning user: its pages, the app picker, the menus, back and the swipe ad. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Counts starts across every test in this JVM, so each start advances the clock one hour more
     * than the last did and always passes the latest recorded click.
     */
    static int starts;

    /** Starts the app for a user who finished the first run; the splash goes straight to the dashboard. */
    public static DashBoardFragment start() {
        // The app's statics outlive a test while the clock starts again: each start moves the
        // clock past the last click of the tests before, or the one-second click guard (a static)
        // swallows the next taps; the swipe count starts at 0 as in a new process.
        ShadowLooper.idleMainLooper(++starts, TimeUnit.HOURS);
        DashBoardFragment.clickCount = 0;
        // commit writes synchronously, so the splash reads all three steps as done and goes
        // straight to the dashboard.
        RuntimeEnvironment.getApplication().getSharedPreferences("statusSaver", Context.MODE_PRIVATE).edit()
                .putBoolean("privacyFragment", true).putBoolean("languageFragment", true)
                .putBoolean("permissionFragment", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The dashboard is the primary fragment of the NavHostFragment's child manager; if the
        // splash led anywhere else, this cast fails.
        return (DashBoardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the main looper and the app's background work run until the condition holds (at most 5 s). */
    public static void until(BooleanSupplier condition) {
        // Each pass advances the looper one second and sleeps 100 ms of real time so the app's
        // background threads make progress. After 50 passes the loop gives up without failing, and
        // the caller's assertions report the problem.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs whatever the background work posted when the condition became true.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Leaves the static swipe count as a new process has it, for the tests that follow. */
    @After
    public void resetSwipeCount() {
        DashBoardFragment.clickCount = 0;
    }

    /** Plays the system: the package is installed with a launcher activity. */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        // Registering a launcher activity for the package lets a launcher-intent query for it
        // resolve; installing the package alone gives no such activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    /** Opens the app picker from the app name and taps one of its rows. */
    public static void pickApp(DashBoardFragment dash, int row) {
        dash.requireActivity().findViewById(R.id.txtWhichWhatsApp).performClick();
        idle();
        // The picker must be the latest dialog; the assertion message prints that dialog when a
        // different one, or none, came up.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(picker), picker instanceof AppChoiceDialog && picker.isShowing());
        // row is a view id inside the dialog, one per app choice.
        picker.findViewById(row).performClick();
        idle();
    }

    @Test
    public void returningUserLandsOnTheImagesPageOfFiveTabs() {
        DashBoardFragment dash = start();
        Activity activity = dash.requireActivity();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        // Tab 0 shows only an icon, and tab 3 uses a custom view, so its text is read from
        // android.R.id.text1.
        assertTrue(tabs.getTabAt(0).getIcon() != null);
        assertEquals(activity.getString(R.string.images), tabs.getTabAt(1).getText());
        assertEquals(activity.getString(R.string.videos), tabs.getTabAt(2).getText());
        assertEquals(activity.getString(R.string.audios), ((TextView) tabs.getTabAt(3).getCustomView().findViewById(android.R.id.text1)).getText());
        assertEquals(activity.getString(R.string.saved), tabs.getTabAt(4).getText());

        // The page classes are listed in tab order, and every page must be added to the fragment,
        // not only the visible one.
        List<Class<?>> pages = Arrays.asList(ItemListAdapter.class, ImagesFragment.class, VideosFragment.class, MediaFragment.class, SavedFragment.class);
        List<Fragment> fragments = dash.getFragments();
        for (int i = 0; i < pages.size(); i++) {
            assertEquals(pages.get(i), fragments.get(i).getClass());
            assertTrue(fragments.get(i).isAdded());
        }
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        // The pager opens on page 1, the images page, and the tab strip follows it.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(activity.getString(R.string.whatsapp), ((TextView) activity.findViewById(R.id.txtWhichWhatsApp)).getText().toString());
    }

    @Test
    public void pickerStoresTheAppAndTheAppIconOpensItOrSaysItIsMissing() {
        DashBoardFragment dash = start();
        Activity activity = dash.requireActivity();
        pickApp(dash, R.id.viewGBWhatsApp);
        String gb = activity.getString(R.string.whatsapp_gb);
        // The picker stores the label of the chosen app under radioValue and shows the same label
        // as the app name.
        assertEquals(gb, dash.getViewModel().preferences.getString("radioValue", null));
        assertEquals(gb, ((TextView) activity.findViewById(R.id.txtWhichWhatsApp)).getText().toString());
        assertTrue(dash.isWhatsAppGb);

        activity.findViewById(R.id.iconWhatsApp).performClick();
        idle();
        // The chosen app is not installed in this test, so the icon only shows a toast and starts
        // nothing.
        assertEquals(activity.getString(R.string.gb_not_install), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        install("com.whatsapp");
        // Once the package is installed, picking the first row and tapping the icon starts that
        // package's launcher intent.
        pickApp(dash, R.id.viewWhatsApp);
        assertTrue(dash.isWhatsApp);
        activity.findViewById(R.id.iconWhatsApp).performClick();
        idle();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", launched.getPackage());
        assertTrue(launched.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    static PopupWindow openMenu(Activity activity) {
        activity.findViewById(R.id.iconOptionMenu).performClick();
        idle();
        // The popup is read from the application shadow as the last popup shown anywhere in the
        // app.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void overflowMenuOpensSettingsPremiumAndShareApp() {
        DashBoardFragment dash = start();
        MainActivity activity = (MainActivity) dash.requireActivity();
        View cover = activity.findViewById(R.id.dashBoardFragmentCoverView);
        openMenu(activity).getContentView().findViewById(R.id.materialTextView).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingFragment);
        // The cover view shows while a screen or dialog sits over the dashboard and hides when it
        // closes; back pops the settings fragment off the container.
        assertEquals(View.VISIBLE, cover.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(View.GONE, cover.getVisibility());

        PopupWindow popup = openMenu(activity);
        popup.getContentView().findViewById(R.id.materialTextView2).performClick();
        idle();
        Dialog premium = ShadowDialog.getLatestDialog();
        // Choosing premium dismisses the popup before its dialog opens.
        assertTrue(!popup.isShowing() && premium instanceof PremiumDialog);
        assertEquals(View.VISIBLE, cover.getVisibility());
        premium.findViewById(R.id.later_text).performClick();
        idle();
        assertTrue(!premium.isShowing() && cover.getVisibility() == View.GONE);

        openMenu(activity).getContentView().findViewById(R.id.materialTextView3).performClick();
        idle();
        // Share app starts a chooser rather than a particular app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backShowsTheExitSheetWithoutAnAdAndExitClosesTheApp() {
        DashBoardFragment dash = start();
        Activity activity = dash.requireActivity();
        ((MainActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ExitActivity && sheet.isShowing());
        // The native ad stand-in never fills, so the sheet's ad slot stays empty.
        assertEquals(0, ((android.view.ViewGroup) sheet.findViewById(R.id.frameLayout)).getChildCount());
        sheet.findViewById(R.id.btn_exit).performClick();
        idle();
        // Only the exit button finishes the activity; the sheet appearing alone does not.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fourthSwipeAsksForTheInterstitialThenForNotificationsUntilGranted() {
        DashBoardFragment dash = start();
        Activity activity = dash.requireActivity();
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        // Two swipes away from page 1 are counted without asking for anything.
        for (int page : new int[]{2, 3}) {
            pager.setCurrentItem(page, false);
            idle();
        }
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // From the third counted swipe on, a swipe asks for the interstitial; the stand-in has
        // none, so the processing dialog closes and notifications are asked for (request 100).
        pager.setCurrentItem(4, false);
        until(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProcessingDialog);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(request.requestedPermissions));
        // The third swipe raises the count to 3, and the processing dialog opens and closes before
        // the notification request follows.
        assertEquals(3, DashBoardFragment.clickCount);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With the permission granted, the fourth swipe only has to let the latest dialog close;
        // assertSame shows that no new request was made.
        pager.setCurrentItem(3, false);
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }
}
