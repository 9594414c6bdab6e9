/*
 * Walks the app from a cold start as a new user, tapping the same controls the first-run tests use
 * and borrowing their helpers for the system's answers. After each step it prints the current
 * navigation destination, the locale and every visible text. The text comes from a depth-first
 * walk of the window's view tree.
 */
package com.example.statussaver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.fragments.FirstRunTest;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test of its own (surefire's default names leave it out): the README's start command runs
 * it to start the app from the manifest and print what each screen it reaches shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Walks the first run as a new user (privacy, French, the folder granted, the dashboard), then starts again. */
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = AppStartTest.navController(activity);
        // Twenty-five seconds of looper time, far more than the one second the other tests allow,
        // so every splash wait has ended before the first printout.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        print(activity, nav);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        print(activity, nav);
        // The card accepts the privacy terms and leads on to the language list, where French is
        // then picked by its localized name and confirmed with the tick.
        activity.findViewById(R.id.cardView2).performClick();
        FirstRunTest.idle();
        print(activity, nav);
        FirstRunTest.pick(activity, activity.getString(R.string.french));
        activity.findViewById(R.id.icTickMark).performClick();
        FirstRunTest.idle();
        print(activity, nav);
        // The system's part: the permission dialog and the folder picker, answered as a user would.
        activity.findViewById(R.id.btnDone).performClick();
        FirstRunTest.idle();
        // grantRequestedPermissions asserts that a request was made, so this walk expects the
        // media permissions not to be granted beforehand.
        FirstRunTest.grantRequestedPermissions(activity);
        FirstRunTest.answerFolderPicker(activity, FirstRunTest.MEDIA_TREE);
        print(activity, nav);
        // A second start: the returning user goes from the splash straight to the dashboard.
        MainActivity again = FirstRunTest.start();
        print(again, AppStartTest.navController(again));
    }

    static void print(Activity activity, NavController nav) {
        NavDestination destination = nav.getCurrentDestination();
        // The destination is null before the graph has a current one; otherwise its id is turned
        // back into its resource entry name, such as splashFragment.
        System.out.println("== screen: " + (destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId()))
                + " (locale " + activity.getResources().getConfiguration().getLocales().get(0) + ")");
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    /**
     * Adds texts in view-tree order, depth first. A view that is INVISIBLE or GONE is skipped
     * together with its whole subtree. Buttons and edit fields count because they extend TextView,
     * and empty texts are left out.
     */
    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
