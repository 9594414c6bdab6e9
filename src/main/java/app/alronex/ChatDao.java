package app.alronex;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;

import java.util.List;

import n8.ChatRepository;

/** Data access for the table "Chat" of the recover-chat database. Values go in as parameters. */
public final class ChatDao {
    public final RoomDatabase database;

    public ChatDao(RoomDatabase database) {
        this.database = database;
    }

    /** A stored message with this text and time, or null when there is none. */
    public final Chat checkMessage(String message, long time) {
        return first(ChatRepository.query(database,
                "SELECT * FROM Chat WHERE message = ? AND time = ? LIMIT 1", message, time));
    }

    /**
     * The latest stored message of this user, or null. The caller compares its text and time with
     * the new message itself, so message and time do not narrow the query.
     */
    public final Chat getMessage(String user, String message, long time) {
        return first(ChatRepository.query(database,
                "SELECT * FROM Chat WHERE user = ? ORDER BY time DESC LIMIT 1", user));
    }

    /** Stores the message, replacing a row with the same id. */
    public final void save(Chat chat) {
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
            statement.bindLong(6, chat.isDeleted() ? 1 : 0);
            statement.bindLong(7, chat.isGroup() ? 1 : 0);
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void bind(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static Chat first(List<Chat> chats) {
        return chats.isEmpty() ? null : chats.get(0);
    }
}
