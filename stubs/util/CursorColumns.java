// Stand-in: androidx.room.util.CursorUtil (getColumnIndexOrThrow) under the name the code calls.
package util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    private CursorColumns() {
    }

    /** getColumnIndexOrThrow */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
