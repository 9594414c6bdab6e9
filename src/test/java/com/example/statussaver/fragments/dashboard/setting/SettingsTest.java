package com.example.statussaver.fragments.dashboard.setting;

import android.content.Context;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupWindow;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static void print(android.app.Activity a) {
        java.util.List<String> t = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), t);
        System.out.println("== " + t);
    }
    static void collect(android.view.View v, java.util.List<String> t) {
        if (v.getVisibility() != 0) return;
        if (v instanceof android.widget.TextView) t.add(String.valueOf(((android.widget.TextView) v).getText()));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), t);
    }

    @Test
    public void explore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("statusSaver", Context.MODE_PRIVATE).edit()
                .putBoolean("privacyFragment", true).putBoolean("languageFragment", true)
                .putBoolean("permissionFragment", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        print(activity);
        activity.findViewById(R.id.iconOptionMenu).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PopupWindow popup = org.robolectric.shadows.ShadowApplication.getInstance().getLatestPopupWindow();
        System.out.println("popup " + popup);
        popup.getContentView().findViewById(R.id.materialTextView).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) System.out.println("frag " + f);
        print(activity);
    }
}
