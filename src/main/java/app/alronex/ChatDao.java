/*
 * Reads and writes chat messages in the Chat table through Room's database object. Single-row
 * lookups build a query, bind their arguments and read the rows through ChatQueryCallable at once;
 * list queries are wrapped in LiveData that the invalidation tracker refreshes when the table
 * changes. Writes run inside a transaction, and the two update statements are built once per DAO
 * and borrowed and returned on every call.
 */
package app.alronex;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;
import com.example.statussaver.fragments.dashboard.recover_chat.database.Database;

import java.util.List;

import persistence.SqlQuery;

/**
 * Data access for the table "Chat" of the recover-chat database, in the shape Room generates: the
 * write statements are the DeleteChatQuery kinds, the lists are read by ChatQueryCallable.
 * Values go in as parameters.
 */
public final class ChatDao {
    public final Database database;
    /**
     * Built once in the constructor and shared by all calls; update acquires it and releases it in
     * a finally block, so one call's bindings don't carry into the next.
     */
    private final DeleteChatQuery markDeletedStatement;
    private final DeleteChatQuery deleteChatStatement;

    public ChatDao(Database database) {
        this.database = database;
        this.markDeletedStatement = new DeleteChatQuery(database, 0);
        this.deleteChatStatement = new DeleteChatQuery(database, 2);
    }

    /** A stored message with this text and time, or null when there is none. */
    public final Chat checkMessage(String message, long time) {
        return first("SELECT * FROM Chat WHERE message = ? AND time = ? LIMIT 1", message, time);
    }

    /** The latest stored message of this user with the same text and time, or null. */
    public final Chat getMessage(String user, String message, long time) {
        return first("SELECT * FROM Chat WHERE user = ? AND message = ? AND time = ? ORDER BY time DESC LIMIT 1",
                user, message, time);
    }

    /**
     * The user's latest stored message other than the given text (the deleted notice, which is
     * stored too), the later stored one first when two share a minute; null when there is none.
     */
    public final Chat getLastMessage(String user, String notice) {
        // A message whose text equals notice is skipped, and rowid DESC breaks ties in time: with
        // two rows at time 100, the one with the larger rowid is returned.
        return first("SELECT * FROM Chat WHERE user = ? AND message != ? ORDER BY time DESC, rowid DESC LIMIT 1",
                user, notice);
    }

    /** Every message of one user in one messenger app, oldest first. */
    public final LiveData<List<Chat>> getChats(String user, String app) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM Chat WHERE user = ? AND app = ? ORDER BY time ASC, rowid ASC", 2);
        bind(query, 1, user);
        bind(query, 2, app);
        return live(query, 0);
    }

    /** The conversations of one messenger app: the latest message of each user, newest first. */
    public final LiveData<List<Chat>> getChatList(String app) {
        // The correlated subquery keeps, for each user and app, only the row with the largest
        // time, then the largest rowid; a user with rows at times 5 and 9 appears once, as the
        // time-9 row.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM Chat AS c WHERE app = ? AND rowid = (SELECT rowid FROM Chat "
                + "WHERE user = c.user AND app = c.app ORDER BY time DESC, rowid DESC LIMIT 1) ORDER BY time DESC, rowid DESC", 1);
        bind(query, 1, app);
        return live(query, 1);
    }

    /** Stores the message, replacing a row with the same id. */
    public final void save(Chat chat) {
        // Room's check that this blocking write is not made inside a suspending transaction; it
        // runs before the transaction opens.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = database.compileStatement(
                    "INSERT OR REPLACE INTO `Chat` (`id`,`user`,`message`,`time`,`app`,`isDeleted`,`isGroup`) "
                            + "VALUES (?,?,?,?,?,?,?)");
            bind(statement, 1, chat.getId());
            bind(statement, 2, chat.getUser());
            bind(statement, 3, chat.getMessage());
            statement.bindLong(4, chat.getTime());
            bind(statement, 5, chat.getApp());
            // Booleans are stored as 1 and 0.
            statement.bindLong(6, chat.isDeleted() ? 1 : 0);
            statement.bindLong(7, chat.isGroup() ? 1 : 0);
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Marks the message with this id as deleted. */
    public final int markDeleted(String id) {
        return update(markDeletedStatement, id);
    }

    /** Deletes every message of this user. */
    public final int deleteChat(String user) {
        return update(deleteChatStatement, user);
    }

    /**
     * Binds the value as parameter 1, runs the statement in a transaction and returns the number
     * of rows changed, 0 when nothing matches; the finally block ends the transaction and releases
     * the statement even when execution throws.
     */
    private int update(DeleteChatQuery query, String value) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = query.acquire();
        bind(statement, 1, value);
        database.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
            query.release(statement);
        }
    }

    @SuppressWarnings("unchecked")
    private LiveData<List<Chat>> live(SqlQuery query, int kind) {
        // The LiveData re-runs the callable whenever the invalidation tracker reports a change to
        // Chat while it has active observers; false means the query is not run inside a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Chat"}, false,
                new ChatQueryCallable(this, query, kind));
    }

    @SuppressWarnings("unchecked")
    private Chat first(String sql, Object... args) {
        // Arguments are bound in order from index 1: a Long goes through bindLong and anything
        // else is cast to String, so callers must pass only Strings, nulls or Longs.
        SqlQuery query = SqlQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Long) {
                query.query.bindLong(i + 1, (Long) args[i]);
            } else {
                bind(query, i + 1, (String) args[i]);
            }
        }
        // The callable releases the query when it is collected, as for the live lists.
        List<Chat> chats = new ChatQueryCallable(this, query, 0).loadChats();
        return chats.isEmpty() ? null : chats.get(0);
    }

    /**
     * A null value is bound as SQL NULL; since a comparison with NULL is never true, a lookup such
     * as checkMessage with a null message finds nothing.
     */
    private static void bind(SqlQuery query, int index, String value) {
        if (value == null) {
            query.query.bindNull(index);
        } else {
            query.query.bindString(index, value);
        }
    }

    private static void bind(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
