/*
 * Shows a short Toast with the message text whenever a non-null message arrives; null messages are
 * ignored.
 */
package app.settings.tasks;

import android.widget.Toast;

import app.dashboard.ads.InterstitialAdShower;

import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

import messages.ToastCallback;
import messages.ToastMessage;

public final class SettingToastCallback implements ToastCallback {
    public final SettingFragment fragment;
    public SettingToastCallback(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onResult(ToastMessage it) {
        InterstitialAdShower adShower = SettingFragment.interstitialAdShower;
        // Throws NullPointerException if the fragment reference is null, even when the message is
        // null.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if(it != null){
            // Uses the fragment's current context, with text taken straight from the message.
            Toast.makeText(this.fragment.getContext(), it.text, Toast.LENGTH_SHORT).show();
        }
    }
}
