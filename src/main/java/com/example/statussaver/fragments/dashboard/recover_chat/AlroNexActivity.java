/*
 * Screen that lists recovered chats for either the "com.whatsapp" or the "com.whatsapp.w4b"
 * package and offers a start switch. onCreate wires the back button, the switch and the two tab
 * buttons, then reads the "whatsApp" preference to pick the first tab. updateTabSelection restyles
 * both tab buttons and calls observeChatsFor, which moves observation to the chosen package's live
 * data. onResume sets the "startDB" preference from the notification-listener setting and
 * AppUtils.isRecoveryRunning, then shows that flag on the switch.
 */
package com.example.statussaver.fragments.dashboard.recover_chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.w1_2;

import app.ui.actions.ActionLambda;

import bc.Intrinsics;

import app.binding.FragmentAlroNexBinding;

import com.altevel.delta.status.saver.R;

import dashboard.CheckChangeListener;

import eg.i_2;

import g0.k_2;

import java.util.Collection;

import app.alronex.ui.ChatDetailLoader;
import app.alronex.ui.ChatListAdapter;
import app.alronex.ui.AlroNexBaseActivity;
import app.alronex.ui.AlroNexClickHandler;
import app.alronex.ui.ViewModelExtrasSupplier;
import app.alronex.ui.ViewModelProviderSupplier;
import app.alronex.ui.WhatsAppToggleListener;

import utils.AppUtils;

import xf.q_2;

public final class AlroNexActivity extends AlroNexBaseActivity {
    public final w1_2 chatViewModel;
    public static boolean chatAccessGranted;
    public final ChatListAdapter chatListAdapter = new ChatListAdapter();
    public SharedPreferences sharedPref;
    /**
     * The live data observed now, kept so the next observeChatsFor call can detach this activity
     * from it before switching packages.
     */
    private q0_2 chatsLiveData;

    public AlroNexActivity() {
        super();
        ViewModelProviderSupplier owner = new ViewModelProviderSupplier(this, 2);

        this.chatViewModel = new w1_2(q_2.a(ChatViewModel.class), new ViewModelProviderSupplier(this, 3), owner, new ViewModelExtrasSupplier(this, 1));
    }

    /**
     * Reads the "enabled_notification_listeners" secure setting, which holds colon-separated
     * flattened component names, and returns true as soon as one entry's package equals this app's
     * package. For example, in "a.b/.X:com.example/.Svc" only the second entry matches when the
     * app is com.example. A missing or empty setting returns false, and entries that do not parse
     * give a null component and are skipped.
     */
    public static boolean isNotificationServiceEnabled(Context context) {
        String packageName = context.getPackageName();
        Intrinsics.m(packageName, "context.packageName");
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            String[] names;
            Intrinsics.m(flat, "flat");
            names = (String[]) ((Collection) i_2.J0(flat, new String[]{":"})).toArray(new String[0]);
            for (String name : names) {
                ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(packageName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts observing chat data for the given package on this activity's lifecycle, after the
     * previous package's live data stops being observed.
     */
    public final void observeChatsFor(String pkg) {
        // Only SQLiteException is caught, printed and swallowed. If it is thrown before the swap
        // below, the previous package stays observed.
        try {
            ChatViewModel viewModel = (ChatViewModel) chatViewModel.getValue();
            ChatDetailLoader source = new ChatDetailLoader(viewModel, pkg);

            nf.i_2 dispatcher = nf.i_2.u;
            q0_2 liveData = new androidx.lifecycle.l_2(dispatcher, 5000L, (scope, continuation) -> source.load((androidx.lifecycle.LiveDataScope) scope, (kotlin.coroutines.Continuation) continuation));
            ActionLambda observer = new ActionLambda(7, this, pkg);

            // Observers are removed from the old source first, so results for the previously
            // selected package stop reaching this activity once the tab changes.
            if (chatsLiveData != null) chatsLiveData.removeObservers(this);
            chatsLiveData = liveData;
            liveData.e(this, new androidx.lifecycle.n_2(8, observer));
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * sharedPref must be assigned before onCreate or onResume reach this getter. When it is still
     * null the method ends by throwing, so callers never get null back.
     */
    public final SharedPreferences getSharedPref() {
        SharedPreferences sharedPreferences = this.sharedPref;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.N("sharedPref");
        throw null;
    }

    /**
     * true selects "com.whatsapp" and false selects "com.whatsapp.w4b". The chosen button gets the
     * selected background and white text, and the other gets the plain background and gray text.
     * With a null binding nothing happens, not even the data switch.
     */
    public final void updateTabSelection(boolean isWhatsApp) {

        FragmentAlroNexBinding bind = (FragmentAlroNexBinding) this.binding;

        if (bind != null) {
            TextView btnBusiness = bind.businessButton;
            TextView btnWhatsApp = bind.whatsAppButton;
            int textColor;
            if (isWhatsApp) {
                observeChatsFor("com.whatsapp");
                btnWhatsApp.setBackgroundResource(R.drawable.bg_selected_saved_top_buttons);
                btnWhatsApp.setTextColor(k_2.getColor(this.getBaseContext(), R.color.white));
                btnBusiness.setBackgroundResource(R.drawable.bg_saved_top_buttons);
                textColor = k_2.getColor(this.getBaseContext(), R.color.gray_color);
            } else {
                observeChatsFor("com.whatsapp.w4b");
                btnWhatsApp.setBackgroundResource(R.drawable.bg_saved_top_buttons);
                btnWhatsApp.setTextColor(k_2.getColor(this.getBaseContext(), R.color.gray_color));
                btnBusiness.setBackgroundResource(R.drawable.bg_selected_saved_top_buttons);
                textColor = k_2.getColor(this.getBaseContext(), R.color.white);
            }

            btnBusiness.setTextColor(textColor);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent("recover_chat_opened", "launchingAlroNex");

        FragmentAlroNexBinding bind = (FragmentAlroNexBinding) this.binding;
        // All listener wiring and the first data load happen only once the base class has set
        // binding.
        if (bind != null) {
            ImageView btnBack = bind.alroNexBack;
            Intrinsics.m(btnBack, "alroNexBack");
            AppUtils.setClickListener(btnBack, new AlroNexClickHandler(this, 2));

            CheckChangeListener listener = new CheckChangeListener(this, 1);
            bind.startSwitch.setOnCheckedChangeListener(listener);

            FragmentAlroNexBinding bindi = (FragmentAlroNexBinding) this.binding;

            if (bindi != null) {
                WhatsAppToggleListener listener1 = new WhatsAppToggleListener(this, 0);
                bindi.whatsAppButton.setOnClickListener(listener1);
                bindi.businessButton.setSelected(true);
                WhatsAppToggleListener listener2 = new WhatsAppToggleListener(this, 1);

                bindi.businessButton.setOnClickListener(listener2);
            }

            SharedPreferences prefs = getSharedPref();

            // The default is true, so a first launch shows the "com.whatsapp" tab.
            boolean isWhatsApp = prefs.getBoolean("whatsApp", true);
            this.updateTabSelection(isWhatsApp);
        }
    }

    @Override
    public final void onDestroy() {
        // Swapping in a blank View and clearing binding drops the old layout, and the binding null
        // checks elsewhere then skip UI work.
        super.onDestroy();
        this.setContentView(new View(this));
        this.binding = null;
    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        AppUtils.logEvent("recover_chat_phone_back", "pressingBackBtnFromPhone");
        this.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences.Editor editor;
        Log.d("taylor", "onResume: " + isNotificationServiceEnabled(this)+", "+ AppUtils.isRecoveryRunning(this));

        // startDB is forced false whenever this app is not an enabled listener. With the listener
        // enabled, it is set true only when recovery is not already running; otherwise the stored
        // value is kept.
        if (isNotificationServiceEnabled(this)) {
            if (!AppUtils.isRecoveryRunning(this)) {
                editor = getSharedPref().edit().putBoolean("startDB", true);
                editor.apply();

            }
        } else {
            editor = getSharedPref().edit().putBoolean("startDB", false);
            editor.apply();

        }

        FragmentAlroNexBinding b = (FragmentAlroNexBinding) this.binding;
        Intrinsics.k(b);

        // The switch mirrors the stored flag, which reads as false if it was never written.
        boolean isServiceEnabled = getSharedPref().getBoolean("startDB", false);
        b.startSwitch.setChecked(isServiceEnabled);
    }
}
