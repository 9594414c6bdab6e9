/*
 * Runs a prepared chat query against the DAO's Room database and turns every result row into a
 * Chat object, returning them as an ArrayList. call() hands off to loadChats(), which opens a
 * cursor with QueryRunner, looks up the seven column indexes once, then reads each row in order.
 * The SqlQuery held here is released only in finalize(), so one instance may be called repeatedly
 * until it is garbage collected.
 */
package app.alronex;

import android.database.Cursor;

import util.CursorColumns;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import persistence.SqlQuery;

import querying.QueryRunner;

public final class ChatQueryCallable implements Callable {

    /**
     * Picks a branch in each switch below; every value takes the same path.
     */
    public final int kind;
    public final ChatDao dao;
    public final SqlQuery statement;

    public ChatQueryCallable(ChatDao chatDao, SqlQuery sqlQuery, int i) {
        super();
        this.kind = i;
        this.dao = chatDao;
        this.statement = sqlQuery;
    }

    /**
     * Each call issues a fresh query, so the returned list reflects the database at the time of
     * the call, not at construction.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return loadChats();
            default:
                return loadChats();
        }
    }

    /**
     * Releasing the statement here ties its lifetime to this object; it must stay unreleased while
     * call() can still run.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    public final ArrayList loadChats() {
        Cursor cursor;
        switch (this.kind) {
            case 0:
                cursor = QueryRunner.query((RoomDatabase) this.dao.database, this.statement);
                try {
                    // Indexes are looked up by column name once, before the loop, so each row is
                    // then read by position only.
                    int x = CursorColumns.getColumnIndex(cursor, "id");
                    int x2 = CursorColumns.getColumnIndex(cursor, "user");
                    int x3 = CursorColumns.getColumnIndex(cursor, "message");
                    int x4 = CursorColumns.getColumnIndex(cursor, "time");
                    int x5 = CursorColumns.getColumnIndex(cursor, "app");
                    int x6 = CursorColumns.getColumnIndex(cursor, "isDeleted");
                    int x7 = CursorColumns.getColumnIndex(cursor, "isGroup");
                    // Presizing to getCount() avoids regrowth; an empty result gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(x) ? null : cursor.getString(x);
                        String string2 = cursor.isNull(x2) ? null : cursor.getString(x2);
                        String string3 = cursor.isNull(x3) ? null : cursor.getString(x3);
                        // Nullable text columns map SQL NULL to a Java null. isDeleted and isGroup
                        // are stored as integers, and any non-zero value becomes true, so 1 gives
                        // true and 0 gives false.
                        arrayList.add(new Chat(string, string2, string3, cursor.getLong(x4), cursor.isNull(x5) ? null : cursor.getString(x5), cursor.getInt(x6) != 0, cursor.getInt(x7) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when a row fails to convert, and also after the
                    // return value has been computed.
                    cursor.close();
                }
            default:
                cursor = QueryRunner.query((RoomDatabase) this.dao.database, this.statement);
                try {
                    int x8 = CursorColumns.getColumnIndex(cursor, "id");
                    int x9 = CursorColumns.getColumnIndex(cursor, "user");
                    int x10 = CursorColumns.getColumnIndex(cursor, "message");
                    int x11 = CursorColumns.getColumnIndex(cursor, "time");
                    int x12 = CursorColumns.getColumnIndex(cursor, "app");
                    int x13 = CursorColumns.getColumnIndex(cursor, "isDeleted");
                    int x14 = CursorColumns.getColumnIndex(cursor, "isGroup");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string4 = cursor.isNull(x8) ? null : cursor.getString(x8);
                        String string5 = cursor.isNull(x9) ? null : cursor.getString(x9);
                        String string6 = cursor.isNull(x10) ? null : cursor.getString(x10);
                        arrayList2.add(new Chat(string4, string5, string6, cursor.getLong(x11), cursor.isNull(x12) ? null : cursor.getString(x12), cursor.getInt(x13) != 0, cursor.getInt(x14) != 0));
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                }
        }
    }
}
