/*
 * Static holder for the saved-status folder path under external storage and a shared, initially
 * empty list of saved statuses.
 */
package app.saver;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import strings.StringHelper;

public abstract class StatusPaths {
    /**
     * Building a File only forms the path, so no folder is created on disk here.
     */
    public static final File waStatusDir = new File(StringHelper.concat(Environment.getExternalStorageDirectory().toString(), "/Download/All Status Saver Pro/Saved Status/WStatus"));
    public static final ArrayList savedStatuses;

    static {
        // The business status folder is only built here, it is not kept.
        new File(StringHelper.concat(Environment.getExternalStorageDirectory().toString(), "/Download/All Status Saver Pro/Saved Status/WBStatus"));
        savedStatuses = new ArrayList<>();
    }
}
