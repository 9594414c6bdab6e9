package com.example.statussaver.fragments.dashboard;

import android.content.Context;

import androidx.navigation.NavController;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void explore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("statusSaver", Context.MODE_PRIVATE).edit()
                .putBoolean("privacyFragment", true).putBoolean("languageFragment", true)
                .putBoolean("permissionFragment", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        System.out.println("== " + activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId()));
        java.util.List<String> t = new java.util.ArrayList<>(); collect(activity.getWindow().getDecorView(), t); System.out.println(t);
    }

    static void collect(android.view.View view, java.util.List<String> texts) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }
}
