package vb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;
import com.example.statussaver.fragments.dashboard.recover_chat.database.Database;

import java.util.List;

import n8.ChatRepository;

/**
 * Writes the messages NLService reads from notifications into the chat database, and finds and
 * flags the message a "deleted" notice refers to. Callers run it off the main thread.
 * Writes go through Room's transactions, so the live chat lists of this database refresh.
 */
public final class ChatStore {
    public final Database database;

    public ChatStore(Database database) {
        this.database = database;
    }

    /** The database under the name the Kotlin saveChatMessage reads it by (the merged holder's target). */
    public final Database getTarget() {
        return database;
    }

    /**
     * Stores the chat only if it has text, is no " new messages" summary, no stored message has
     * the same text and time, and the user has no stored message with the same text or time.
     */
    public final void saveChat(Chat chat) {
        String message = chat.getMessage();
        if (message == null || message.trim().isEmpty() || message.contains(" new messages")) {
            return;
        }
        List<Chat> same = ChatRepository.query(database,
                "SELECT * FROM Chat WHERE (message = ? AND time = ?) OR (user = ? AND (message = ? OR time = ?)) LIMIT 1",
                message, chat.getTime(), chat.getUser(), message, chat.getTime());
        if (!same.isEmpty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", chat.getId());
        values.put("user", chat.getUser());
        values.put("message", message);
        values.put("time", chat.getTime());
        values.put("app", chat.getApp());
        values.put("isDeleted", chat.isDeleted() ? 1 : 0);
        values.put("isGroup", chat.isGroup() ? 1 : 0);
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().insert("Chat", SQLiteDatabase.CONFLICT_REPLACE, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The latest stored message of the user, or null when there is none. */
    public final Chat findDeletedMessage(String user) {
        List<Chat> chats = ChatRepository.query(database, "SELECT * FROM Chat WHERE user = ? ORDER BY time DESC LIMIT 1", user);
        return chats.isEmpty() ? null : chats.get(0);
    }

    /** Flags the message with this id as deleted, so a deleted notice is posted for it once. */
    public final void markNotified(String id) {
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL("UPDATE Chat SET isDeleted = 1 WHERE id = ?", new Object[]{id});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
