/*
 * A foreground service that reads a history-length setting and starts background sync work. It
 * also provides a static routine that scans a status folder and mirrors media files into a target
 * folder. onCreate loads prefs and calls startForeground. onStartCommand then turns the
 * "statusHistory" preference into retentionDays and launches up to two coroutines that receive
 * this service. fetchAllData reads retentionDays from the service it is given, so it sees whatever
 * value the latest onStartCommand stored. On API 30 and above the routine walks a document tree
 * through the content resolver. Below that it lists a plain filesystem directory.
 */
package com.example.statussaver.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import bc.CoroutineLauncher;
import bc.Intrinsics;

import com.bumptech.glide.d_2;

import d0.FileComparator;

import eg.TextExtensionsKt;
import eg.VideoAdapter;

import f1.DocumentEntry;
import f1.DocumentTree;

import gg.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import lf.CollectionUtils;

import app.ui.actions.NotificationBuilder;

import za.ActivityUtils;

import zb.AppUtils;

import c.ServiceStopTask;

import app.observer.BusinessStatusSyncCoroutine;
import app.observer.StatusSyncCoroutine;

import p4.PathUtils;

/**
 * Declared final, so it cannot be subclassed; the platform creates it as a Service and drives
 * onCreate, onStartCommand and onDestroy.
 */
public final class OlderService extends Service {
    /**
     * Assigned 0 in the static block and not read anywhere in this class.
     */
    public static final int DEFAULT_STATE;
    /**
     * Starts at 7 and is overwritten on every onStartCommand; fetchAllData passes it to the
     * retention check for both new and existing targets.
     */
    public int retentionDays = 7;
    /**
     * Null until onCreate runs; onStartCommand tolerates null by falling back to the seven-day
     * default.
     */
    public SharedPreferences prefs;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        // The "statusSaver" file is private to the app; onStartCommand later reads its
        // "statusHistory" key.
        this.prefs = getSharedPreferences("statusSaver", MODE_PRIVATE);

        String channelId = "status_saver_new_app_service_channel_NOTIFICATION";
        String channelName = "status_saver_new_app_service_channel_NOTIFICATION_name";
        AppUtils.z(this, channelId, channelName);

        Context applicationContext = getApplicationContext();
        Intrinsics.m(applicationContext, "applicationContext");

        NotificationBuilder builder = new NotificationBuilder(applicationContext);

        builder.h();

        NotificationBuilder.g(builder);

        PendingIntent intent = builder.d();

        // Any exception from startForeground is caught and printed, so onCreate still finishes and
        // the service keeps running even if it never becomes foreground.
        try {
            // 2340 is the notification id; the channel id passed here matches the one registered a
            // few lines above.
            startForeground(2340, AppUtils.y(this, "", 0, intent, "status_saver_new_app_service_channel_NOTIFICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("OlderReceiver", "onDestroy: ");

    }


    /**
     * Returns null only when the directory is missing and mkdirs fails; otherwise the returned
     * File is built from the directory path and the display name of uri, and it may or may not
     * exist yet.
     */
    public final File buildTargetFile(Uri uri, String targetDirPath) {
        File file = new File(targetDirPath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }
        }
        return new File(PathUtils.j(file.getPath(), File.separator, getDisplayName(uri)));
    }

    /**
     * For content URIs the name comes from the "_display_name" column of the first row, and stays
     * null if the cursor has no rows. For other schemes, or when that column is null, the fallback
     * takes the text of the URI path after the position returned for '/'.
     */
    public final String getDisplayName(Uri uri) {
        String result = null;
        try {
            if (Intrinsics.f(uri.getScheme(), "content")) {
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                Intrinsics.k(cursor);
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                } catch (Throwable t) {
                    Intrinsics.p(cursor, t);
                    throw t;
                }
                Intrinsics.p(cursor, null);
            }
        } catch (Exception e) {
            // An exception during the query returns early, so the path-based fallback below is
            // skipped in that case.
            e.printStackTrace();
            return result;
        }

        try {
            if (result == null) {
                String path = uri.getPath();
                Intrinsics.k(path);
                int cut = TextExtensionsKt.C0(path, '/');
                // A result of -1 means no cut was found, and null is returned rather than the
                // whole path.
                if (cut != -1) {
                    String substring = path.substring(cut + 1);
                    Intrinsics.m(substring, "substring(...)");
                    return substring;
                }
                return result;
            }
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences sharedPreferences = this.prefs;
        // The default "sevenDays" covers a missing key; a null prefs yields null here and
        // therefore 7 below.
        String getFetchPreference = sharedPreferences != null ? sharedPreferences.getString("statusHistory", "sevenDays") : null;

        // Maps each setting to a day count: for example "fourteenDays" gives 14, "lifeTime" gives
        // 365, and any unknown string gives 7.
        retentionDays = getFetchPreference != null ? switch (getFetchPreference) {
            case "sevenDays" -> 7;
            case "fourteenDays" -> 14;
            case "oneMonth" -> 30;
            case "lifeTime" -> 365;
            default -> 7;
        } : 7;
        Log.d("TAG", "onStartCommand: day " + retentionDays);

        String PRIVATE_STATUS = AppUtils.Y();
        String BUSINESS_FOLDER_PATH = AppUtils.K();

        Context context = this;

        // Each of the two launches is guarded by its own check against a package name, so zero,
        // one or both coroutines can start; both get this service and their folder path.
        if (ActivityUtils.S(context, "com.whatsapp.w4b")) {
            CoroutineLauncher.D(Intrinsics.d(Dispatchers.a), null, new BusinessStatusSyncCoroutine(this, BUSINESS_FOLDER_PATH, null), 3);
        }
        if (ActivityUtils.S(context, "com.whatsapp")) {
            CoroutineLauncher.D(Intrinsics.d(Dispatchers.a), null, new StatusSyncCoroutine(this, PRIVATE_STATUS, null), 3);
        }
        // Forty seconds after each start command, a task built with this service is posted to the
        // main looper; the coroutines above are not awaited, so their work is not tied to this
        // delay.
        Handler handlerSecond = new Handler(Looper.getMainLooper());
        handlerSecond.postDelayed(new ServiceStopTask(this, 23), 40000);
        // The system may recreate the service after it is killed.
        return START_STICKY;
    }

    /**
     * treeUri is used only on API 30 and above and pathToWatch only below it; extra is a string
     * prefix that is joined to each entry's display name to form the URI actually read.
     */
    public final static void fetchAllData(OlderService olderService, String treeUri, String pathToWatch, String targetPath, String extra) {

        File file = new File(targetPath);
        if (!file.exists()) {
            // The result of mkdirs is ignored; a folder that cannot be created only shows up later
            // as write failures.
            file.mkdirs();
        }

        Log.d("OlderReceiver", "fetchAllData: ");
        // From API 30 on, the source folder is reached through a document tree URI instead of
        // direct file paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.d("OlderReceiver", "fetchAllData: 1 ".concat(treeUri));
            try {
                Uri parse = Uri.parse(treeUri);
                Log.d("OlderReceiver", "fetchAllData->uri: " + parse);
                // Takes the tree's children, sorts them with a FileComparator, and iterates the
                // sorted copy.
                Iterator<DocumentTree> iterator = CollectionUtils.g1(VideoAdapter.o0(DocumentTree.c(olderService.getApplicationContext(), parse).h()), new FileComparator(9)).iterator();
                Log.d("OlderReceiver", "fetchAllData:2 ");
                while (true) {
                    boolean accepted = false;
                    if (!iterator.hasNext()) {
                        return;
                    }
                    DocumentTree next = iterator.next();
                    // Entries that are null or fail their own check are skipped silently.
                    if (next != null && next.a()) {
                        accepted = true;
                    }
                    if (accepted) {
                        try {
                            // Check extension
                            if (TextExtensionsKt.v0(((DocumentEntry) next).c.toString(), ".jpg") ||
                                    TextExtensionsKt.v0(((DocumentEntry) next).c.toString(), ".mp4") ||
                                    TextExtensionsKt.v0(((DocumentEntry) next).c.toString(), ".jpeg") ||
                                    TextExtensionsKt.v0(((DocumentEntry) next).c.toString(), ".opus") ||
                                    TextExtensionsKt.v0(((DocumentEntry) next).c.toString(), ".mp3")
                            ) {

                                ContentResolver r = olderService.getContentResolver();
                                DocumentEntry index = (DocumentEntry) next;
                                Uri uri = Uri.parse(extra + olderService.getDisplayName(index.c));
                                InputStream inputStream = r.openInputStream(uri);
                                // A null stream returns from the whole method, so no later entries
                                // are processed.
                                if (inputStream == null) {
                                    return;
                                }

                                File file1 = olderService.buildTargetFile((Uri) index.c, targetPath);
                                Log.d("file", "fetchAllData: " + (file1 != null ? file1.getAbsolutePath() : null));
                                Boolean exists = file1 != null ? file1.exists() : null;
                                Intrinsics.k(exists);
                                // If the target is absent, it is either deleted when the retention
                                // check passes, or filled from the source stream.
                                if (!exists) {
                                    if (AppUtils.k(file1, olderService.retentionDays)) {
                                        Log.d("checkDaysExist", "checkDaysExist: " + olderService.retentionDays);

                                        file1.delete();
                                    } else if (TextExtensionsKt.v0(file1.getName(), ".jpg") ||
                                            TextExtensionsKt.v0(file1.getName(), ".mp4") ||
                                            TextExtensionsKt.v0(file1.getName(), ".opus") ||
                                            TextExtensionsKt.v0(file1.getName(), ".mp3")) {
                                        Log.d("www", "fetchAllData: " + file1.getName());
                                        Log.d("checkDaysExist", "checkDaysExist: below");

                                        // Copies in 1024-byte chunks until read returns 0 or -1; a
                                        // partial file stays on disk if a write throws.
                                        OutputStream fos = new FileOutputStream(file1);
                                        byte[] buf = new byte[1024];
                                        while (true) {
                                            int read = inputStream.read(buf);
                                            if (read <= 0) {
                                                break;
                                            }
                                            fos.write(buf, 0, read);
                                        }
                                        fos.close();
                                        inputStream.close();
                                    }
                                } else {
                                    Log.d("checkDaysExist", "file exist");
                                    Log.d("dele", "fetchAllData: " + file1.getAbsolutePath());
                                    if (AppUtils.k(file1, olderService.retentionDays)) {
                                        Log.d("checkDaysExist", "checkDaysExist: " + olderService.retentionDays);

                                        file1.delete();
                                    } else {
                                        Log.d("checkDaysExist", "checkDaysExist: below");

                                    }
                                }
                                // Runs on every path through the filter, including after the copy
                                // loop has already closed the stream.
                                inputStream.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (Exception e2) {
                e2.printStackTrace();
                return;

            }

        } else {
            // Below API 30 the folder at pathToWatch is listed directly; listFiles returns null
            // when that path is not a readable directory.
            Log.d("OlderReceiver", "onEvent: below 11");
            try {
                File[] listFiles = new File(pathToWatch).listFiles();
                Intrinsics.k(listFiles);
                for (File f : listFiles) {
                    if (TextExtensionsKt.v0(f.getName(), ".mp4") ||
                            TextExtensionsKt.v0(f.getName(), ".jpg") ||
                            TextExtensionsKt.v0(f.getName(), ".opus") ||
                            TextExtensionsKt.v0(f.getName(), ".mp3")
                    ) {

                        // The target keeps the source's bare file name inside targetPath, so two
                        // sources with the same name map to one target.
                        File f2 = new File(file.toString() + File.separator + f.getName());
                        if (!f2.exists()) {
                            if (AppUtils.k(f2, olderService.retentionDays)) {
                                Log.d("checkDaysExist", "checkDaysExist: " + olderService.retentionDays);

                                f2.delete();
                            } else if (!TextExtensionsKt.v0(new File(f.getAbsolutePath()).getName(), ".jpg") &&
                                    !TextExtensionsKt.v0(new File(f.getAbsolutePath()).getName(), ".mp4") &&
                                    !TextExtensionsKt.v0(new File(f.getAbsolutePath()).getName(), ".opus") &&
                                    !TextExtensionsKt.v0(new File(f.getAbsolutePath()).getName(), ".mp3")) {
                            } else {
                                // The source file and target directory are passed to d_2.f; its
                                // returned file gets one more call when its path ends in "opus".
                                File fileN = d_2.f(new File(f.getAbsolutePath()), file);
                                Log.d("OlderReceiver", "PRIVATE_STATUS: " + f.getAbsolutePath());

                                if (TextExtensionsKt.u0(fileN.getAbsolutePath(), "opus")) {
                                    AppUtils.g(fileN);
                                }
                            }

                        } else {
                            // As in the tree branch, an existing copy is kept or deleted by the
                            // retention check and is never refreshed.
                            Log.d("checkDaysExist", "file exist");

                            if (AppUtils.k(f2, olderService.retentionDays)) {
                                Log.d("checkDaysExist", "checkDaysExist: " + olderService.retentionDays);

                                f2.delete();
                            } else {
                                Log.d("checkDaysExist", "checkDaysExist: below");

                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A single catch around the whole listing, so an exception on one file ends the
                // loop for all remaining files.
                e.printStackTrace();
            }

        }
    }

}
