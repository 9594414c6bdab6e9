// Stand-in: androidx.sqlite.db.SupportSQLiteDatabase under the name the code calls (execSql = execSQL
// with bind arguments, query = query(SupportSQLiteQuery)). It wraps the real database rather than
// extending it, as the code calls query(null), which the real overloads make ambiguous.
package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class MetadataObject {
    public final SupportSQLiteDatabase database;

    public MetadataObject(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql, Object[] bindArgs) {
        // Null arguments run the plain statement, where Android's execSQL(sql, null) throws.
        if (bindArgs == null) {
            database.execSQL(sql);
        } else {
            database.execSQL(sql, bindArgs);
        }
    }

    public Cursor query(SupportSQLiteQuery query) {
        return database.query(query);
    }
}
