/*
 * Starts the app in Robolectric through its manifest and checks two entry points. The first is the
 * launch path from the splash screen to the privacy screen. The second is a broadcast to the alarm
 * receiver, which posts a notification. Both tests advance time only through the main looper's
 * clock, so every wait the app schedules on that clock runs as the clock moves forward.
 */
package com.example.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.altevel.delta.status.saver.R;
import com.example.MyApplication;
import com.example.statussaver.activities.MainActivity;
import com.example.statussaver.service.AlarmReceiver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from the manifest: Application, MainActivity, the splash and the screen after it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Returns the controller of the activity's primary navigation fragment, which must be a
     * NavHostFragment; any other fragment fails the cast, and none at all gives a
     * NullPointerException. Other test classes reuse this helper.
     */
    static NavController navController(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController();
    }

    @Test
    public void splashCountsDownThenHandsOverToPrivacyForANewUser() {
        // Confirms the manifest's application class was the one created, so its setup ran before
        // the activity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = navController(activity);
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());

        // The splash's ads never fill, so both of its waits end at once and the countdown stops
        // at its first tick: the bar is full and the continue text shows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ProgressBar progress = activity.findViewById(R.id.progressBarStart);
        TextView progressText = activity.findViewById(R.id.textProgress);
        assertEquals(progress.getMax(), progress.getProgress());
        assertEquals(activity.getString(R.string.continue_), progressText.getText().toString());

        // Tapping the full progress bar is the continue action, and ten seconds of looper time let
        // the navigation that follows finish.
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(R.id.privacyFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void anAlarmsBroadcastReachesTheDeclaredReceiverWhichShowsTheAlarmNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent names the receiver class directly, so delivery depends on the manifest
        // declaring that receiver.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // onReceive runs on the main looper, so nothing is posted until the looper is idled.
        ShadowLooper.idleMainLooper();
        // Looks up the notification posted under id 150; if none was posted, the result is null
        // and reading its extras throws.
        Notification alarm = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(150);
        assertEquals(app.getString(R.string.your_alarm_manager_working), alarm.extras.getString(Notification.EXTRA_TEXT));
    }
}
