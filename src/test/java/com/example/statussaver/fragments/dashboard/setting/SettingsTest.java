package com.example.statussaver.fragments.dashboard.setting;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static MainActivity openSettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("statusSaver", Context.MODE_PRIVATE).edit()
                .putBoolean("privacyFragment", true).putBoolean("languageFragment", true)
                .putBoolean("permissionFragment", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.findViewById(R.id.progressBarStart).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        activity.findViewById(R.id.iconOptionMenu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.materialTextView).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    /** The settings row whose title is the given text, scrolled into view. */
    static View row(FragmentActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(R.id.txtAutoStatus);
            if (text != null && title.contentEquals(text.getText())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + title);
    }

    static String top(FragmentActivity activity) {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            sb.append(f.getClass().getSimpleName()).append(' ');
            for (Fragment c : f.getChildFragmentManager().getFragments()) sb.append('[').append(c.getClass().getSimpleName()).append("] ");
        }
        return sb.toString();
    }

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity activity = openSettings();
        String[] rows = {"Status history", "Languages", "Direct messages", "7 days", "Text repeater", "Recover chat", "Suggestions", "Rate us", "Share app", "Feedback", "Privacy policy", "More apps"};
        for (String r : rows) {
            try {
                row(activity, r).performClick();
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                System.out.println("ROW " + r + " -> " + top(activity) + " | intent " + next + " | dialog " + ShadowDialog.getLatestDialog() + " | toast " + ShadowToast.getTextOfLatestToast());
                if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
                activity.getOnBackPressedDispatcher().onBackPressed();
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                System.out.println("   back -> " + top(activity));
            } catch (Throwable t) {
                System.out.println("ROW " + r + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
