/*
 * Starts the older status screens directly under Robolectric over files written to emulated
 * external storage, and checks listing, opening, saving, favouriting and deleting. Each test
 * stores the chosen app name in default preferences, or lets the splash and choice screen store
 * it. It writes status or saved files with set modification times and then builds the activity.
 * Helpers read grid titles from laid-out children, tap grid items and capture the started intent,
 * and trigger refresh listeners by reflection. Intents captured from one screen are fed into the
 * next activity built, which chains the screens without routing.
 */
package com.altevel.delta.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altevel.delta.statussaver.Fullview.DownloadedImageFullview;
import com.altevel.delta.statussaver.Fullview.FavouriteImageFullview;
import com.altevel.delta.statussaver.Fullview.Statusimagefullview;
import com.altevel.delta.statussaver.Fullview.whatsappstatusvediofullview;
import com.altevel.delta.statussaver.Main.CurrentStatus_Images_GridviewMainActivity;
import com.altevel.delta.statussaver.Main.CurrentStatus_Vedios_GridviewMainActivity;
import com.altevel.delta.statussaver.fragments.Downloaded_ImageStatusGridviewmain;
import com.altevel.delta.statussaver.fragments.Favourite_images_Gridviewmain;
import com.altevel.delta.statussaver.fragments.HomeMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The older status screens (com.altevel.delta.statussaver), started directly: nothing routes to them. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    /**
     * Eight-pixel images unless a test needs a larger one.
     */
    static File file(String path, long modified) throws IOException {
        return file(path, modified, 8);
    }

    /**
     * .jpg paths get a real width-by-width JPEG so they decode; any other path gets 16 zero bytes.
     */
    static File file(String path, long modified, int width) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (path.endsWith(".jpg")) {
                Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write(new byte[16]);
            }
        }
        // Set after the stream closes; the screens list newest first by this time.
        file.setLastModified(modified);
        return file;
    }

    static void storeApp(String name) {
        // The screens read the chosen app from this preference to pick the status folder, for
        // example "WhatsApp" gives WhatsApp/Media/.Statuses.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("whatsappname", name).commit();
    }

    static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<>();
        // Only children that the grid has laid out are counted, which covers every item for the
        // small grids here.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.titleTV)).getText().toString());
        }
        return titles;
    }

    static Intent tap(Activity activity, GridView grid, int position) {
        assertTrue(grid.isShown());
        // Position doubles as the item id, and the started intent is taken from the shadow
        // activity.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    static GridView grid(HomeMainActivity home, Class<?> tab) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Returns the grid of the first fragment of that class, or null if the tab has no
            // fragment yet.
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.gridView);
        }
        return null;
    }

    /** How wide the picture is that a tap hands to the full view, against the screen's width. */
    static void handsAPictureNoWiderThanTheScreen(Intent intent) {
        byte[] bytes = intent.getByteArrayExtra("keybitmap");
        // Decodes the "keybitmap" bytes that the grids attach to the intent; for liked.jpg's 2000
        // px source, the width must come out at most the display width.
        int width = BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth();
        assertTrue(width + " px", width <= RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels);
    }

    static void tap(View view) {
        assertTrue(view.isShown());
        view.performClick();
    }

    /** What a user's pull on the refresh layout ends in (its spinner animation needs a real screen to finish). */
    static void pull(SwipeRefreshLayout layout) {
        // Reads the private listener field and calls it, which is where a finished pull would end.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    @Test
    public void splashOpensTheAppChoiceWhenNoneIsStoredAndHomeOnceChosenWhoseStatusesList() throws IOException {
        // Only business-folder files exist, so the lists below prove the choice was stored as the
        // business app.
        file("WhatsApp Business/Media/.Statuses/biz1.jpg", 1_000_000L);
        file("WhatsApp Business/Media/.Statuses/biz2.mp4", 2_000_000L);
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Four seconds covers the splash delay before it moves on and finishes.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(whatsappcheck.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity check = Robolectric.buildActivity(whatsappcheck.class, next).setup().get();
        tap(check.findViewById(R.id.businessBtn));
        assertEquals(HomeMainActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        Activity images = Robolectric.buildActivity(CurrentStatus_Images_GridviewMainActivity.class).setup().get();
        Activity videos = Robolectric.buildActivity(CurrentStatus_Vedios_GridviewMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Images and videos are split by type: biz1.jpg goes to one grid and biz2.mp4 to the
        // other.
        assertEquals(List.of("biz1.jpg"), titles(images.findViewById(R.id.gridView1)));
        assertEquals(List.of("biz2.mp4"), titles(videos.findViewById(R.id.gridView1)));

        // With a choice now stored, the splash skips the choice screen and opens home.
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(HomeMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void currentImagesListTheStatusesNewestFirstAndTheTappedOneIsSavedIntoTheDownloadedPage() throws IOException {
        storeApp("WhatsApp");
        File old = file("WhatsApp/Media/.Statuses/old.jpg", 1_000_000L);
        file("WhatsApp/Media/.Statuses/new.jpg", 2_000_000L);
        file("WhatsApp/Media/.Statuses/clip.mp4", 3_000_000L);
        CurrentStatus_Images_GridviewMainActivity activity =
                Robolectric.buildActivity(CurrentStatus_Images_GridviewMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        GridView grid = activity.findViewById(R.id.gridView1);
        // clip.mp4 is left out as a non-image; new.jpg (2,000,000 ms) comes before old.jpg
        // (1,000,000 ms).
        assertEquals(List.of("new.jpg", "old.jpg"), titles(grid));

        // Position 1 is old.jpg in that order.
        Intent intent = tap(activity, grid, 1);
        assertEquals(Statusimagefullview.class.getName(), intent.getComponent().getClassName());
        Activity fullview = Robolectric.buildActivity(Statusimagefullview.class, intent).setup().get();
        assertEquals("old.jpg", fullview.getTitle().toString());
        ImageView image = fullview.findViewById(R.id.fullimage);
        // The full view shows the 8 px image, since the source is already below any screen-size
        // reduction.
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        tap(fullview.findViewById(R.id.saveBtn));
        File saved = new File(Environment.getExternalStorageDirectory(), "WhatsappStatusSaverCS/old.jpg");
        // The save is a byte-for-byte copy into WhatsappStatusSaverCS, which is the folder the
        // downloaded page lists.
        assertArrayEquals(Files.readAllBytes(old.toPath()), Files.readAllBytes(saved.toPath()));

        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("old.jpg"), titles(grid(home, Downloaded_ImageStatusGridviewmain.class)));
    }

    @Test
    public void currentImagesShowTheNoStatusTextUntilAPullFindsStatuses() throws IOException {
        storeApp("WhatsApp");
        Activity activity = Robolectric.buildActivity(CurrentStatus_Images_GridviewMainActivity.class).setup().get();
        // With no status files the grid is hidden and the no-status text is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.gridView1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.NOtv).getVisibility());

        file("WhatsApp/Media/.Statuses/late.jpg", 1_000_000L);
        // A pull rescans the folder, which swaps grid and text visibility.
        pull(activity.findViewById(R.id.swipe_container));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gridView1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.NOtv).getVisibility());
        assertEquals(List.of("late.jpg"), titles(activity.findViewById(R.id.gridView1)));
    }

    @Test
    public void currentVideosListOnlyVideosAndATapPlaysItFromTheStatusFolder() throws IOException {
        storeApp("WhatsApp");
        file("WhatsApp/Media/.Statuses/a.jpg", 1_000_000L);
        File video = file("WhatsApp/Media/.Statuses/b.mp4", 2_000_000L);
        Activity activity = Robolectric.buildActivity(CurrentStatus_Vedios_GridviewMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        GridView grid = activity.findViewById(R.id.gridView1);
        assertEquals(List.of("b.mp4"), titles(grid));

        Intent intent = tap(activity, grid, 0);
        // The player is handed the file name, and it resolves the path within the stored app's
        // status folder.
        assertEquals("b.mp4", intent.getStringExtra("keyvidname"));
        Activity player = Robolectric.buildActivity(whatsappstatusvediofullview.class, intent).setup().get();
        assertEquals(video.getPath(), shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void downloadedItemsAreFavouritedOrDeletedAndFavouritesUnfavourited() throws IOException {
        storeApp("WhatsApp");
        // 8 px and 2000 px sources; only the large one needs reducing below the screen width.
        File saved = file("WhatsappStatusSaverCS/saved.jpg", 1_000_000L);
        // A camera-sized photo: the grids hand the full view a copy no wider than the screen.
        file("WhatsappStatusSaverCS/liked.jpg", 2_000_000L, 2000);
        ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
        HomeMainActivity home = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        GridView downloaded = grid(home, Downloaded_ImageStatusGridviewmain.class);
        assertTrue(downloaded.isShown());
        assertEquals(2, titles(downloaded).size());

        // Taps are made by title because the order of the two saved files is not asserted.
        Intent intent = tap(home, downloaded, titles(downloaded).indexOf("liked.jpg"));
        assertEquals(DownloadedImageFullview.class.getName(), intent.getComponent().getClassName());
        handsAPictureNoWiderThanTheScreen(intent);
        Activity fullview = Robolectric.buildActivity(DownloadedImageFullview.class, intent).setup().get();
        Button favourite = fullview.findViewById(R.id.favouriteBtn);
        tap(favourite);
        // After favouriting, the button's label switches to the unfavourite text.
        assertEquals(fullview.getString(R.string.unfavourite), favourite.getText().toString());
        fullview = Robolectric.buildActivity(DownloadedImageFullview.class, tap(home, downloaded, titles(downloaded).indexOf("saved.jpg"))).setup().get();
        tap(fullview.findViewById(R.id.deleteBtn));
        // Deleting removes the file and finishes the full view.
        assertTrue(fullview.isFinishing());
        assertFalse(saved.exists());
        // The downloaded list reloads on resume, so the deleted file leaves the grid.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("liked.jpg"), titles(downloaded));

        tap(home.findViewById(R.id.favouritesBtn));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        GridView favourites = grid(home, Favourite_images_Gridviewmain.class);
        assertEquals(List.of("liked.jpg"), titles(favourites));
        intent = tap(home, favourites, 0);
        handsAPictureNoWiderThanTheScreen(intent);
        fullview = Robolectric.buildActivity(FavouriteImageFullview.class, intent).setup().get();
        // Unfavouriting from the favourites full view finishes it; after the next resume the grid
        // hides and the no-found text, two parents up, shows.
        tap(fullview.findViewById(R.id.favouriteBtn));
        assertTrue(fullview.isFinishing());
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(favourites.isShown());
        assertTrue(((View) favourites.getParent().getParent()).findViewById(R.id.nofoundtv).isShown());
    }

    @Test
    public void favouritesWhoseFolderIsGoneShowTheNoStatusText() throws IOException {
        storeApp("WhatsApp");
        File liked = file("WhatsappStatusSaverCS/liked.jpg", 1_000_000L);
        ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
        HomeMainActivity home = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A pause and resume is done before tapping, so the grid is loaded from a resume.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        GridView downloaded = grid(home, Downloaded_ImageStatusGridviewmain.class);
        Activity fullview = Robolectric.buildActivity(DownloadedImageFullview.class, tap(home, downloaded, 0)).setup().get();
        tap(fullview.findViewById(R.id.favouriteBtn));

        // The folder is removed outside the app while the image stays a favourite.
        assertTrue(liked.delete() && liked.getParentFile().delete());
        tap(home.findViewById(R.id.favouritesBtn));
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        GridView favourites = grid(home, Favourite_images_Gridviewmain.class);
        assertTrue(((View) favourites.getParent().getParent()).findViewById(R.id.nofoundtv).isShown());
    }
}
