/*
 * Robolectric tests for the feedback and suggestions screens, opened from settings rows through
 * RecoverChatTest helpers, on a tall screen so the whole form lays out. Each test ticks problem
 * rows, types text, and picks images by answering the picker library's album and picker activities
 * with results passed back up the chain. It then submits and inspects the e-mail intent's text and
 * stream list. Setup resets the static click debounce, and tap idles the looper a second before
 * and after each click.
 */
package com.example.statussaver.fragments.dashboard.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.activities.MainActivity;
import com.sangcomz.fishbun.ui.album.ui.AlbumActivity;
import com.sangcomz.fishbun.ui.picker.PickerActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.example.statussaver.fragments.dashboard.recover_chat.RecoverChatTest.find;
import static com.example.statussaver.fragments.dashboard.recover_chat.RecoverChatTest.openSettingsRow;

/** Feedback and suggestions: ticked problems, message, attached images, the e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeedbackTest {
    /**
     * Handed back as the picked images, and expected in this order in the e-mail's stream list.
     */
    static final Uri FIRST = Uri.parse("content://media/external/images/media/1");
    static final Uri SECOND = Uri.parse("content://media/external/images/media/2");

    @Before
    public void setUp() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The click debounce keeps its last time in a static; the clock starts again each test.
        java.lang.reflect.Field last = utils.AppUtils.class.getDeclaredField("lastClickTime");
        // Reflection sets the private static to 0, so this test's first tap is not dropped as too
        // soon after the previous test's last one.
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    static void tap(MainActivity main, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the click debounce
        main.findViewById(id).performClick();
        // The second idle lets whatever the click posted run before the test inspects the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The picker the app opened (album, then picker, then the system's) answers with these images. */
    static void pick(MainActivity main, Uri... images) {
        Intent albumIntent = shadowOf(main).getNextStartedActivity();
        // The app's first start must be the album activity.
        assertEquals(AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        // Album and picker are built as real activities, so each one's own next start can be read
        // and answered.
        Activity album = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup().get();
        Intent pickerIntent = shadowOf(album).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PickerActivity.class, pickerIntent).setup().get();
        Intent chooser = shadowOf(picker).getNextStartedActivity();
        Intent answer = null;
        // Picked images go back as ClipData: the first through newRawUri, the rest added as items;
        // with none, the chooser is answered RESULT_CANCELED with a null intent.
        if (images.length > 0) {
            ClipData clip = ClipData.newRawUri(null, images[0]);
            for (int i = 1; i < images.length; i++) {
                clip.addItem(new ClipData.Item(images[i]));
            }
            answer = new Intent();
            answer.setClipData(clip);
        }
        shadowOf(picker).receiveResult(chooser, images.length > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, answer);
        // Results pass back up in reverse order of starting, picker to album and then album to
        // main, each carrying the code and intent that activity set.
        shadowOf(album).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(main).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static RecyclerView attachments(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.suggestionRecyclerView);
        // Measuring and laying out by hand at 1000 by 400 pixels makes the RecyclerView create its
        // child views; without this, getChildCount stays 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        return list;
    }

    @Test
    public void submitMailsTheTickedProblemTheMessageAndTheImages() {
        MainActivity main = openSettingsRow(R.string.feedback);
        // Ticks the ad-issues problem, whose label appears in the body after the issues heading.
        tap(main, R.id.viewAdIssues);
        ((EditText) main.findViewById(R.id.edRepeatMessageWords)).setText("The ad covers the button");
        tap(main, R.id.txtUploadFiles);
        pick(main, FIRST, SECOND);
        assertEquals(2, attachments(main).getChildCount());
        // The upload prompt hides once images are attached.
        assertEquals(View.GONE, main.findViewById(R.id.txtUploadFiles).getVisibility());

        tap(main, R.id.btnSubmit);
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Device Info"));
        // The body ends with the ticked label and then the message, each after a blank line.
        assertTrue(text, text.endsWith("Issues marked by User : \n\n" + main.getString(R.string.ad_issues) + "\n\nThe ad covers the button"));
        assertEquals(List.of(FIRST, SECOND), email.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anIncompleteFormOrNoPickedImageIsToldAndARemovedImageIsNotSent() {
        MainActivity main = openSettingsRow(R.string.feedback);
        // The dashboard on the way asked for the notification permission; only what submit starts counts.
        shadowOf(main).clearNextStartedActivities();
        tap(main, R.id.btnSubmit);
        assertEquals(main.getString(R.string.please_complete_all_fields), ShadowToast.getTextOfLatestToast());
        // A rejected submit starts nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        tap(main, R.id.icAddAttachment);
        pick(main);
        // Picking no images gives the no-image toast.
        assertEquals(main.getString(R.string.no_image_selected), ShadowToast.getTextOfLatestToast());

        tap(main, R.id.txtUploadFiles);
        pick(main, FIRST, SECOND);
        // Deleting row 0 drops FIRST, so only SECOND is sent.
        attachments(main).getChildAt(0).findViewById(R.id.icDelete).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, attachments(main).getAdapter().getItemCount());
        tap(main, R.id.viewOther);
        tap(main, R.id.btnSubmit);
        Intent email = shadowOf(main).getNextStartedActivity();
        // Ticking Other with no message is enough to submit; the body then ends with that label.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + main.getString(R.string.others)));
        assertEquals(List.of(SECOND), email.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void suggestionsAreMailedWithTheirImagesAndBackReturnsToSettings() {
        MainActivity main = openSettingsRow(R.string.suggestions);
        tap(main, R.id.btnSubmitSuggestion);
        // An empty suggestion is rejected with the same toast as feedback.
        assertEquals(main.getString(R.string.please_complete_all_fields), ShadowToast.getTextOfLatestToast());

        tap(main, R.id.txtUploadFiles);
        pick(main, FIRST, SECOND);
        assertEquals(2, attachments(main).getChildCount());
        ((EditText) main.findViewById(R.id.edDetails)).setText("A dark theme");
        tap(main, R.id.btnSubmitSuggestion);
        Intent email = shadowOf(main).getNextStartedActivity();
        // A suggestion's body is only the typed details, without device info.
        assertEquals("A dark theme", email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(List.of(FIRST, SECOND), email.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        tap(main, R.id.icBackArrow);
        // Back removes the suggestions screen, and settings shows again, found by the suggestions
        // row's text.
        assertEquals(null, main.findViewById(R.id.btnSubmitSuggestion));
        assertTrue(find(main.getWindow().getDecorView(), main.getString(R.string.suggestions)) != null);
    }
}
