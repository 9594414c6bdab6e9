/*
 * Room open-helper delegate for a database with one table, Chat. Room's open helper calls
 * createAllTables for a new file and dropAllTables when the tables are rebuilt. It calls onOpen
 * after every open; onCreate adds nothing here. onOpen needs the RoomDatabase given at
 * construction, because it stores the open connection into it.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Schema of the recovered-chat database (what Room generates as Database_Impl's open delegate): the
 * single table "Chat" with the columns of the Chat entity.
 */
public final class ChatOpenDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    /** The last int is the R8 constructor marker of the merged delegate class; it is not used. */
    public ChatOpenDelegate(RoomDatabase database, int version, int unused) {
        // The version goes to Room's delegate base class, which compares it with the version
        // stored in the database file.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call harmless. id is a non-null text primary key, so a
        // second row with the same id conflicts. time, isDeleted and isGroup are non-null integers
        // (Room stores booleans as 0 or 1), while user, message and app may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` TEXT NOT NULL, `user` TEXT, `message` TEXT, "
                + "`time` INTEGER NOT NULL, `app` TEXT, `isDeleted` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, "
                + "PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed when the table is already absent.
        db.execSQL("DROP TABLE IF EXISTS `Chat`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * What the generated delegate does on open: the database keeps the open connection and starts
     * its invalidation tracker on it. Both members are protected in RoomDatabase, and this class
     * is not a subclass of it, so they are reached by reflection.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        try {
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            field.set(database, db);
            Method init = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            init.setAccessible(true);
            init.invoke(database, db);
        } catch (ReflectiveOperationException e) {
            // If either member cannot be found or called, opening fails with an
            // IllegalStateException that keeps the reflective error as its cause.
            throw new IllegalStateException("Cannot open the chat database", e);
        }
    }
}
