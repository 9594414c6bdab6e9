/*
 * Drives the direct-chat screen and the text repeater through real views, with helpers from
 * SettingsTest for opening screens, tapping, idling and reading the last started intent.
 * openDirectChat opens the dashboard, taps the direct-send icon and asserts that
 * DirectChatFragment is shown; type sets a field and idles; text reads a view's text. Each test
 * then checks the intents started, the toasts, field errors, clipboard contents or view state that
 * follow.
 */
package com.example.statussaver.fragments.dashboard.directChat;

import static com.example.statussaver.fragments.dashboard.setting.SettingsTest.idle;
import static com.example.statussaver.fragments.dashboard.setting.SettingsTest.openDashboard;
import static com.example.statussaver.fragments.dashboard.setting.SettingsTest.openSettings;
import static com.example.statussaver.fragments.dashboard.setting.SettingsTest.started;
import static com.example.statussaver.fragments.dashboard.setting.SettingsTest.tap;
import static com.example.statussaver.fragments.dashboard.setting.SettingsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.graphics.Paint;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Direct chat (from the dashboard's action icon) and the text repeater (from settings). */
@RunWith(RobolectricTestRunner.class)
public class ChatAndRepeaterTest {

    static MainActivity openDirectChat() {
        MainActivity activity = openDashboard();
        tap(activity.findViewById(R.id.icDirectSend));
        // Every direct-chat test begins with DirectChatFragment in fragment_container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DirectChatFragment);
        return activity;
    }

    static void type(MainActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        // Idles after setText so work queued by the change has run before the test asserts.
        idle();
    }

    static String text(MainActivity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    @Test
    public void numberAndMessageOpenTheChatLinkInTheChosenApp() {
        MainActivity activity = openDirectChat();
        type(activity, R.id.edNumber, "9876543210");
        type(activity, R.id.edMessage, "fish & chips #1");
        tap(activity.findViewById(R.id.btnWhatsApp));
        Intent chat = started(activity);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        // The number 9876543210 gains the prefix 91, giving phone=919876543210. The message is
        // percent-encoded (space as %20, & as %26, # as %23), and reading the text parameter back
        // yields the original message.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=fish%20%26%20chips%20%231", chat.getDataString());
        assertEquals("fish & chips #1", chat.getData().getQueryParameter("text"));

        tap(activity.findViewById(R.id.btnWhatsAppBusiness));
        // The business button builds the same link but targets com.whatsapp.w4b.
        assertEquals("com.whatsapp.w4b", started(activity).getPackage());

        // The number's label stays plain: the struck line is a view of its own. It and the
        // message line lead to their fields.
        assertEquals(0, ((TextView) activity.findViewById(R.id.txtPhoneNumber)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        TextView noSaving = activity.findViewById(R.id.tvInviteNumber);
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, noSaving.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertTrue(activity.findViewById(R.id.txtAppName).isSelected());
        tap(activity.findViewById(R.id.tvTypeMessage));
        assertTrue(activity.findViewById(R.id.edMessage).isFocused());
        tap(noSaving);
        assertTrue(activity.findViewById(R.id.edNumber).isFocused());
    }

    @Test
    public void theBackArrowReturnsToTheSameDashboardUncoveredAndLeavesNothingBehind() {
        MainActivity activity = openDirectChat();
        // The cover view is visible while the chat is open.
        View cover = activity.findViewById(R.id.dashBoardFragmentCoverView);
        assertEquals(View.VISIBLE, cover.getVisibility());
        tap(activity.findViewById(R.id.icBackArrow));
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        // The back arrow removes the fragment, leaves no back-stack entries and hides the same
        // cover view instance, so the dashboard is not rebuilt.
        assertSame(cover, activity.findViewById(R.id.dashBoardFragmentCoverView));
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void missingOrInvalidInputGivesTheToastAndSendsNothing() {
        MainActivity activity = openDirectChat();
        // The checks run in a fixed order: an empty number gives please_enter_number; a number
        // without a message gives please_enter_message; both with a too-short number such as 12
        // gives invalid_number and starts nothing.
        tap(activity.findViewById(R.id.btnWhatsApp));
        assertEquals(activity.getString(R.string.please_enter_number), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edNumber, "12");
        tap(activity.findViewById(R.id.btnWhatsApp));
        assertEquals(activity.getString(R.string.please_enter_message), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edMessage, "hello");
        tap(activity.findViewById(R.id.btnWhatsApp));
        assertEquals(activity.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        // A valid number for a messenger that is not installed: the link finds no app, nothing breaks.
        type(activity, R.id.edNumber, "9876543210");
        // With checkActivities on, an intent no app can handle is not recorded as started; the tap
        // must still return without an exception.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(activity.findViewById(R.id.btnWhatsApp));
        assertNull(started(activity));

        tap(activity.findViewById(R.id.tvClearNumber));
        tap(activity.findViewById(R.id.tvClearMessage));
        assertEquals("", text(activity, R.id.edNumber));
        assertEquals("", text(activity, R.id.edMessage));
    }

    @Test
    public void repeaterRepeatsTextLiveAndCopiesSharesAndResets() {
        MainActivity activity = openSettings();
        tapRow(activity, R.string.text_repeaters);
        // With text hi and count 3 the output is hihihi, updated as the fields change.
        type(activity, R.id.edRepeat, "hi");
        type(activity, R.id.edRepeatCount, "3");
        assertEquals("hihihi", text(activity, R.id.text_input));
        // The new-line switch joins the copies with newlines, with none at the end.
        tap(activity.findViewById(R.id.switchNewLine));
        assertEquals("hi\nhi\nhi", text(activity, R.id.text_input));

        tap(activity.findViewById(R.id.icCopy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi\nhi\nhi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.icShare));
        // Share starts a chooser whose EXTRA_INTENT carries the repeated text; the messenger
        // button does the same, with the inner intent's package set to com.whatsapp.
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hi\nhi\nhi", share.getStringExtra(Intent.EXTRA_TEXT));
        tap(activity.findViewById(R.id.btnWhatsApp));
        Intent send = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("hi\nhi\nhi", send.getStringExtra(Intent.EXTRA_TEXT));

        // Refresh clears the text and output, sets the count back to 10 and turns the new-line
        // switch off.
        tap(activity.findViewById(R.id.icRefresh));
        assertEquals("", text(activity, R.id.edRepeat));
        assertEquals("", text(activity, R.id.text_input));
        assertEquals("10", text(activity, R.id.edRepeatCount));
        assertFalse(((CompoundButton) activity.findViewById(R.id.switchNewLine)).isChecked());
    }

    @Test
    public void repeaterWantsTextAndACount() {
        MainActivity activity = openSettings();
        tapRow(activity, R.string.text_repeaters);
        // Copy with no text gives the please_add_your_text toast.
        tap(activity.findViewById(R.id.icCopy));
        assertEquals(activity.getString(R.string.please_add_your_text), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edRepeat, "hi");
        type(activity, R.id.edRepeatCount, "");
        // An empty count is reported as an error on the count field, not as a toast.
        assertEquals(activity.getString(R.string.please_add_number), ((EditText) activity.findViewById(R.id.edRepeatCount)).getError().toString());
    }
}
