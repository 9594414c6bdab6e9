// Stand-in for Google Play services' ProcessUtils (library not served): reads this process's name
// from /proc/self/cmdline.
package com.google.android.gms.common.util;

import java.io.FileInputStream;
import java.io.IOException;

public final class ProcessUtils {
    private ProcessUtils() {}

    public static String getMyProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            if (length <= 0) return null;
            int end = 0;
            while (end < length && buffer[end] != 0) end++;
            String name = new String(buffer, 0, end, "UTF-8").trim();
            return name.isEmpty() ? null : name;
        } catch (IOException e) {
            return null;
        }
    }
}
