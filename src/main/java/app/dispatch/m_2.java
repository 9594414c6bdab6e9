/*
 * Context-available listener that injects an activity once, chosen by kind. Each branch checks and
 * sets the activity's injected flag before reading its component, so repeated calls skip the work;
 * kinds other than 1, 2 and 3 do nothing. Kinds 1 and 3 read the SharedPreferences from the
 * component's singleton provider and store them on the activity.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.statussaver.activities.MainActivity;

import app.alronex.ui.AlroNexBaseActivity;
import app.alronex.ui.AlroNexEntryPoint;
import app.alronex.ui.ChatDetailsEntryPoint;
import app.alronex.ui.InjectableActivity;

import di.BannerAdListener;

/**
 * Runs when the activity's context becomes available. Kind 1 injects MainActivity: its
 * SharedPreferences come from the application component, once per activity. Kinds 2 and 3 inject
 * ChatDetailsActivity and AlroNexActivity (whose sharedPref is the app's settings file).
 */
public final class m_2 implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Kinds 2 and 3 inject the recover chat activities, once per activity.
        if (kind == 2) {
            // For kind 2 the owner must be an InjectableActivity, or this cast throws
            // ClassCastException.
            InjectableActivity activity = (InjectableActivity) owner;
            if (!activity.injected) {
                activity.injected = true;
                ChatDetailsEntryPoint injector = (ChatDetailsEntryPoint) activity.b();
            }
            return;
        }
        if (kind == 3) {
            AlroNexBaseActivity activity = (AlroNexBaseActivity) owner;
            if (!activity.injected) {
                activity.injected = true;
                // The value read here is cast twice, to AlroNexEntryPoint and then to
                // BannerAdListener.ActivityCImpl, so both casts must hold, and the activity itself
                // must be an AlroNexActivity.
                AlroNexEntryPoint injector = (AlroNexEntryPoint) activity.b();
                // AlroNexActivity's injected field: the app's settings file.
                ((com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity) activity).sharedPref =
                        ((BannerAdListener.ActivityCImpl) injector).singletonComponent.sharedPreferencesProvider.get();
            }
            return;
        }
        if (kind != 1) {
            return;
        }
        MainActivity activity = (MainActivity) owner;
        if (!activity.injected) {
            activity.injected = true;
            BannerAdListener.ActivityCImpl component = (BannerAdListener.ActivityCImpl) activity.b();
            activity.sharedPreferences = (SharedPreferences) component.singletonComponent.sharedPreferencesProvider.get();
        }
    }
}
