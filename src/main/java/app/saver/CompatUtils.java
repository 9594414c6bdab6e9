/*
 * Thin static wrappers over platform calls: job constraints on a JobInfo.Builder, the color mode
 * field of a Configuration, notification channel creation and an NIO file copy. Each method makes
 * one call and keeps no state.
 */
package app.saver;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class CompatUtils {
    /**
     * Sets the constraint on the caller's builder in place and returns nothing, so the caller
     * keeps using its own builder.
     */
    public static void requireBatteryNotLow(android.app.job.JobInfo.Builder builder, boolean z) {
        android.app.job.JobInfo.Builder builder2 = builder;
        builder2.setRequiresBatteryNotLow(z);
    }

    public static void requireStorageNotLow(android.app.job.JobInfo.Builder builder, boolean z) {
        android.app.job.JobInfo.Builder builder2 = builder;
        builder2.setRequiresStorageNotLow(z);
    }

    public static void setColorMode(android.content.res.Configuration configuration, int i) {
        android.content.res.Configuration configuration2 = configuration;
        configuration2.colorMode = i;
    }

    public static void noOp() {
    }

    public static NotificationChannel createDefaultChannel(String title) {
        // Every channel made here shares the fixed ID and uses high importance, while
        // createChannel takes the ID from the caller and uses low importance.
        return new NotificationChannel("1022", title, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createChannel(String id, CharSequence title) {
        return new NotificationChannel(id, title, NotificationManager.IMPORTANCE_LOW);
    }

    public static void copyFile(final Path source, final Path target, final CopyOption[] options) throws IOException {
        Files.copy(source, target, options);
    }
}
