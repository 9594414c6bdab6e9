/*
 * Tests the image editor on a real 100x100 red JPEG that replaces the Saved fixture's first file.
 * It reaches the editor through SavedTabTest's fixture: the Saved tab, the first row's preview,
 * then its edit button. Gestures are synthesized with touch, and the saved output is decoded and
 * checked pixel by pixel, which the NATIVE graphics mode makes possible. The editor writes its
 * copies into the fixture folder with an IMG_ prefix, and savedCopies finds them there.
 */
package com.example.statussaver.fragments.dashboard.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;

import app.binding.AbstractImageEditorBinding;

import dialogs.RepostDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The image editor, opened from the Saved tab's preview on a 100x100 red image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    final SavedTabTest saved = new SavedTabTest();
    EditingFragment editor;
    AbstractImageEditorBinding ui;

    @Before
    public void openTheEditorOnARedImage() throws Exception {
        saved.returningUserWithThreeSavedFiles();
        // Replaces the fixture's placeholder bytes with a decodable JPEG, so the loader has an
        // image to show and the output can be compared with it.
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(saved.image)) {
            red.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        saved.grantStorage();
        SavedFragment tab = saved.openSavedTab();
        // Row 0 is a.jpg, since the Saved list holds a.jpg, b.mp4 and c.opus in that order.
        saved.row(tab, 0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.previewDialog.findViewById(R.id.editImage).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The edit button puts an EditingFragment into fragment_container, replacing what was
        // there.
        editor = (EditingFragment) saved.activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ui = editor.getBinding();
        // The loader decodes the image off the main thread, then shows it.
        SavedTabTest.waitFor(() -> ui.stickerView.getBackground() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * The first point sends DOWN, the last UP and any in between MOVE, 10 ms apart with one shared
     * down time. A single point would send only DOWN, so gestures need at least two points.
     */
    static void touch(View view, float[]... points) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, action, points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(event);
            // The event goes back to MotionEvent's pool once dispatched.
            event.recycle();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    List<File> savedCopies() {
        List<File> copies = new ArrayList<>();
        // Only the editor's output starts with IMG_; the fixture's a.jpg, b.mp4 and c.opus never
        // match. listFiles returns null if the folder is gone.
        for (File file : saved.folder.listFiles()) {
            if (file.getName().startsWith("IMG_")) {
                copies.add(file);
            }
        }
        return copies;
    }

    @Test
    public void drawTextAndEmojiAreSavedAsAJpegOfTheImagesSize() throws Exception {
        // The saved bitmap keeps the source's size, not the view's.
        assertEquals(100, editor.getSavedBitmap().getWidth());
        float w = ui.stickerView.getWidth(), h = ui.stickerView.getHeight();
        // The view is square like the image, so view fractions map straight onto image pixels: w/4
        // is column 25.
        assertEquals(w, h, 1f);
        // The editor opens drawing: blue from the colour bar, the widest brush, a stroke down the left.
        float pad = ui.colorSeekBar.getHeight() / 4f, blue = pad + (ui.colorSeekBar.getWidth() - 2 * pad) * 5 / 7;
        // DOWN and UP at the same point act as a tap on the bar.
        touch(ui.colorSeekBar, new float[]{blue, 5}, new float[]{blue, 5});
        assertEquals(Color.BLUE, ui.drawingView.getColor());
        ui.brushSize60Card.performClick();
        // A vertical stroke at column 25 from row 10 to row 90, which passes the pixel at (25, 30)
        // checked later.
        touch(ui.stickerView, new float[]{w / 4, h / 10}, new float[]{w / 4, h / 2}, new float[]{w / 4, h * 9 / 10});
        // A second stroke, undone.
        touch(ui.stickerView, new float[]{w / 10, h * 3 / 4}, new float[]{w * 9 / 10, h * 3 / 4});
        // getDrawingSize counts strokes, and undo drops the latest one.
        assertEquals(2, ui.drawingView.getDrawingSize());
        ui.drawingUndoIcon.performClick();
        assertEquals(1, ui.drawingView.getDrawingSize());
        // Leaving drawing mode shows the text and sticker icons.
        ui.drawingDoneText.performClick();
        assertEquals(View.VISIBLE, ui.addTextIcon.getVisibility());

        ui.addTextIcon.performClick();
        assertEquals(View.VISIBLE, ui.addTextLayout.root.getVisibility());
        ui.addTextLayout.textInput.setText("Hi");
        // The card confirms the text, adding it as the first sticker.
        ui.addTextLayout.cardView.performClick();
        assertEquals(View.GONE, ui.addTextLayout.root.getVisibility());
        ui.addStickerIcon.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ui.emojiRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.GONE, ui.emojisLayout.getVisibility());
        // Two stickers: the text and the emoji.
        assertEquals(2, ui.stickerView.getStickerSize());

        ui.saveEditingView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        List<File> copies = savedCopies();
        assertEquals(1, copies.size());
        // The copy is named IMG_ followed by something ending with the source's name.
        assertTrue(copies.get(0).getName().endsWith("a.jpg"));
        Bitmap edited;
        try (FileInputStream in = new FileInputStream(copies.get(0))) {
            edited = BitmapFactory.decodeStream(in);
        }
        assertEquals(100, edited.getWidth());
        assertEquals(100, edited.getHeight());
        // JPEG is lossy, so colours are checked against thresholds; this pixel lies on the blue
        // stroke.
        int stroke = edited.getPixel(25, 30);
        assertTrue(Integer.toHexString(stroke), Color.blue(stroke) > 200 && Color.red(stroke) < 60);
        // A far corner no gesture touched keeps the red.
        int untouched = edited.getPixel(90, 10);
        assertTrue(Integer.toHexString(untouched), Color.red(untouched) > 200 && Color.blue(untouched) < 60);
        // This pixel lies on the undone stroke at three quarters of the height, so it must still
        // be red.
        int undone = edited.getPixel(75, 75);
        assertTrue(Integer.toHexString(undone), Color.red(undone) > 200 && Color.blue(undone) < 60);
        int stickers = edited.getPixel(50, 50);
        // The test expects the stickers to cover the centre, so it must not be pure red there.
        assertFalse(Integer.toHexString(stickers), Color.red(stickers) > 200 && Color.green(stickers) < 60 && Color.blue(stickers) < 60);
        assertFalse(editor.isAdded());
    }

    @Test
    public void shareAndRepostHandTheEditedImageOn() {
        float w = ui.stickerView.getWidth(), h = ui.stickerView.getHeight();
        // One stroke makes the image edited, which is what makes share write a copy.
        touch(ui.stickerView, new float[]{w / 4, h / 10}, new float[]{w / 4, h * 9 / 10});
        ui.drawingDoneText.performClick();

        ui.linearShareLayout.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The chooser wraps the actual SEND intent.
        Intent share = saved.started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        List<File> copies = savedCopies();
        assertEquals(1, copies.size());
        assertTrue(uri.getPath().endsWith("/" + copies.get(0).getName()));

        // Moves the clock forward two seconds before the repost.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ui.linearRepostLayout.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RepostDialog repost = (RepostDialog) ShadowDialog.getLatestDialog();
        assertTrue(repost.isShowing());
        // The copy is named by the wall clock's second: a repost in a later second writes its own.
        assertTrue(savedCopies().stream().anyMatch(copy -> repost.uri.getPath().endsWith("/" + copy.getName())));
    }

    @Test
    public void savingAnUneditedImageWritesNoCopy() {
        // The source's modification time shows whether it was rewritten.
        long before = saved.image.lastModified();
        ui.drawingDoneText.performClick();
        ui.saveEditingView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no edits, saving writes no copy, leaves the source untouched and still closes the
        // editor.
        assertTrue(savedCopies().isEmpty());
        assertEquals(before, saved.image.lastModified());
        assertFalse(editor.isAdded());
    }
}
