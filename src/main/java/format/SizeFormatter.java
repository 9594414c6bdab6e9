/*
 * Turns a byte count into text. Counts below 1024 stay in bytes. Otherwise the count is divided by
 * 1024 until it drops below 1024 or reaches TB, then printed with one decimal in the US format.
 */
package format;

import java.util.Locale;

/** Byte counts as text for the splash's device info, e.g. 3.7 GB. */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String formatSize(long bytes) {
        // Covers zero and negative counts too, e.g. 1023 gives "1023 B" and 1024 gives "1.0 KB".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // 4,000,000,000 bytes gives 3,906,250 KB, then about 3814.7 MB, then about 3.73 GB,
        // printed as "3.7 GB". Past TB there is no larger unit, so 2^52 bytes prints "4096.0 TB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US always uses a dot as the decimal mark, whatever the device language is.
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
