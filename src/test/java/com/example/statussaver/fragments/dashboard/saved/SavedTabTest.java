package com.example.statussaver.fragments.dashboard.saved;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SavedTabTest {

    @Test
    public void explore() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("statusSaver", Context.MODE_PRIVATE).edit()
                .putBoolean("privacyFragment", true).putBoolean("languageFragment", true)
                .putBoolean("permissionFragment", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NavController nav = ((androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
        print(activity);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(4).select();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        print(activity);
    }

    static void print(android.app.Activity a) { collect(a.getWindow().getDecorView(), ""); }
    static void collect(android.view.View v, String ind) {
        if (v.getVisibility() != 0) return;
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }
}
