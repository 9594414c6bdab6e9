/*
 * Drives the first-run screens of MainActivity as a user would and checks what each step stores in
 * the statusSaver preferences and where navigation lands. Static helpers start the app past the
 * splash, advance the main looper, tap language rows by their shown names, and answer the system's
 * permission dialog and folder picker; StartApp reuses them. Each test builds its own activity.
 * Resetting the click debounce before each test keeps a tap recorded by an earlier test from
 * swallowing the first tap of the next.
 */
package com.example.statussaver.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** First run: privacy, language, folder permission, then the dashboard; a returning user goes straight on. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * The tree the folder picker answers with on the happy path; the permission screen accepts it
     * and moves on to the dashboard.
     */
    public static final String MEDIA_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";

    MainActivity activity;
    NavController nav;

    /** As in a new process: the app's one debounce window for its tick buttons has taken no click yet. */
    @Before
    public void freshClickWindow() throws ReflectiveOperationException {
        // The field is set through reflection as a static, with a null receiver, so renaming it or
        // making it an instance field makes every test here fail with an exception.
        Field lastClick = utils.AppUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Zero puts the last click far in the past, so the first tap passes the debounce check.
        lastClick.setLong(null, 0L);
    }

    /** Starts the app and taps continue on the splash. */
    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the splash reach its continue state; the ten seconds
        // after the tap let the navigation finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return activity;
    }

    public static NavController navController(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
    }

    public static void idle() {
        // Two seconds of looper time, enough for the navigation and posted work that each step in
        // these tests triggers.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The rows of the language list as they are shown. */
    public static List<View> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
        // RecyclerView creates its rows only during layout, so the list is measured and laid out
        // here. A height of 4000 pixels gives all ten languages room; rows that fell outside it
        // would not be children and would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static String name(View row) {
        return ((TextView) row.findViewById(R.id.txtSelectLanguage)).getText().toString();
    }

    /** Taps the row of a language by its shown name. */
    public static void pick(Activity activity, String language) {
        for (View row : rows(activity)) {
            // Compares against the shown, localized name, so callers pass getString(...) rather
            // than a fixed text.
            if (name(row).equals(language)) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached only when no laid-out row shows that name.
        throw new AssertionError("no row " + language);
    }

    /** Plays the system: answers the last permission request as granted. */
    public static void grantRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Granting in the shadow application makes later permission checks pass; the callback
        // below on its own would leave those checks denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Delivers the same request code and permissions the app asked with, all marked granted,
        // as the system does after its dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** Plays the system's folder picker: the user chooses the given tree. */
    public static void answerFolderPicker(Activity activity, String tree) {
        // Takes and removes the oldest started activity not yet read, so it must be the picker
        // launched by the last tap.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertNotNull(pick);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        Intent answer = new Intent().setData(Uri.parse(tree))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // Routes the result, with RESULT_OK, back to whichever caller started that intent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, answer);
        idle();
    }

    static SharedPreferences prefs() {
        // Must be the app's own preferences file, because the tests assert keys that the app
        // writes into it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("statusSaver", Context.MODE_PRIVATE);
    }

    @Test
    public void newUserWalksToTheDashboardAndComesBackStraightToIt() {
        activity = start();
        nav = navController(activity);
        assertEquals(R.id.privacyFragment, nav.getCurrentDestination().getId());

        CheckBox accept = activity.findViewById(R.id.radioButton);
        activity.findViewById(R.id.cardView2).performClick();
        // A single tap on the card both ticks the accept box and leads on to the language list.
        assertTrue(accept.isChecked());
        idle();
        assertEquals(R.id.languagesFragment, nav.getCurrentDestination().getId());
        assertTrue(prefs().getBoolean("privacyFragment", false));
        assertTrue(prefs().getBoolean("isFirstTimeLanguageOpen", false));

        List<View> rows = rows(activity);
        // The full list has ten rows, and each one must also show its image.
        assertEquals(10, rows.size());
        for (View row : rows) {
            assertNotNull(((ImageView) row.findViewById(R.id.imageView18)).getDrawable());
        }
        String french = activity.getString(R.string.french);
        pick(activity, french);
        View tick = activity.findViewById(R.id.icTickMark);
        assertTrue(tick.isShown() && tick.getWidth() > 0 && ((ImageView) tick).getDrawable() != null);
        tick.performClick();
        idle();
        assertEquals(R.id.permissionFragment, nav.getCurrentDestination().getId());
        // The tick stores the language code, its default label, and 4, the position of French in
        // the full list.
        assertEquals("fr", prefs().getString("keyLanguage", null));
        assertEquals(activity.getString(R.string.default_french), prefs().getString("key_String", null));
        assertEquals(4, prefs().getInt("SELECTED_POSITION", -1));
        assertTrue(prefs().getBoolean("languageFragment", false));
        // The locale is applied at once: the done button already shows the French resource text.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Autoriser l'accès", ((TextView) activity.findViewById(R.id.btnDone)).getText().toString());

        // Done: the media permissions are asked for, then the folder; the user picks Android/media.
        activity.findViewById(R.id.btnDone).performClick();
        idle();
        grantRequestedPermissions(activity);
        // Checked after the permissions are granted but before the folder is answered, so no
        // wrong-path toast has appeared yet.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.wrong_whatsApp_path)));
        answerFolderPicker(activity, MEDIA_TREE);
        assertEquals(R.id.dashBoardFragment, nav.getCurrentDestination().getId());
        assertTrue(prefs().getBoolean("permissionFragment", false));

        // A new process begins in the system's language; the stored choice brings French back.
        locale.ActivityUtils.applyLocale(RuntimeEnvironment.getApplication(), "en-US");
        MainActivity again = start();
        assertEquals(R.id.dashBoardFragment, navController(again).getCurrentDestination().getId());
        assertEquals("Vidéos", again.getString(R.string.videos));
    }

    @Test
    public void searchedLanguageKeepsItsPlaceAndAWrongFolderIsAskedAgainUntilSkipped() {
        // The system's part: the media permissions were already granted, so done opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO);
        activity = start();
        nav = navController(activity);
        activity.findViewById(R.id.cardView2).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.edSearch)).setText("SPA");
        idle();
        List<View> rows = rows(activity);
        // The query SPA leaves a single row, yet the stored position below is 3, its place in the
        // full list, not 0 in the filtered one.
        assertEquals(1, rows.size());
        assertEquals(activity.getString(R.string.spanish), name(rows.get(0)));
        rows.get(0).performClick();
        idle();
        activity.findViewById(R.id.icTickMark).performClick();
        idle();
        assertEquals("es", prefs().getString("keyLanguage", null));
        assertEquals(3, prefs().getInt("SELECTED_POSITION", -1));

        TextView done = activity.findViewById(R.id.btnDone);
        done.performClick();
        idle();
        // Download is not the expected tree. The screen stays where it is, the button text resets,
        // a toast names the wrong path and the picker is launched again, which
        // getNextStartedActivity below reads as a fresh intent.
        answerFolderPicker(activity, "content://com.android.externalstorage.documents/tree/primary%3ADownload");
        assertEquals(R.id.permissionFragment, nav.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.allow_permission), done.getText().toString());
        assertEquals(activity.getString(R.string.wrong_whatsApp_path), ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivity().getAction());
        // A rejected folder does not mark the permission step done; only skipping or choosing the
        // right folder does.
        assertFalse(prefs().getBoolean("permissionFragment", false));

        activity.findViewById(R.id.txtSkip).performClick();
        idle();
        assertEquals(R.id.dashBoardFragment, nav.getCurrentDestination().getId());
        assertTrue(prefs().getBoolean("permissionFragment", false));
    }

    @Test
    public void privacyBackButtonLeavesTheAppWhileSystemBackStays() {
        activity = start();
        // The privacy screen handles system back and keeps the user there, unlike its on-screen
        // back button below, which finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.privacyFragment, navController(activity).getCurrentDestination().getId());
        activity.findViewById(R.id.privacy_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
