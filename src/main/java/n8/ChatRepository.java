package n8;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.alronex.ChatDao;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the recovered chats for ChatViewModel from the chat database behind the DAO. The live
 * lists are refreshed by Room whenever the table "Chat" changes in this database.
 */
public final class ChatRepository {
    public final ChatDao dao;
    public final RoomDatabase database;

    public ChatRepository(ChatDao dao) {
        this.dao = dao;
        this.database = (RoomDatabase) (Object) dao.database;
    }

    /** Every message of one user in one messenger app, oldest first. */
    public final LiveData loadChats(String user, String app) {
        return live("SELECT * FROM Chat WHERE user = ? AND app = ? ORDER BY time ASC", user, app);
    }

    /** The conversations of one messenger app: the latest message of each user, newest first. */
    public final LiveData loadChatDetail(String app) {
        return live("SELECT id, user, message, MAX(time) AS time, app, isDeleted, isGroup FROM Chat WHERE app = ? "
                + "GROUP BY user ORDER BY time DESC", app);
    }

    /** Every stored message of one user. */
    public final List<Chat> loadChatMessages(String user) {
        return query(database, "SELECT * FROM Chat WHERE user = ? ORDER BY time ASC", user);
    }

    private LiveData<List<Chat>> live(final String sql, final Object... args) {
        return database.getInvalidationTracker().createLiveData(new String[]{"Chat"}, false, new Callable<List<Chat>>() {
            @Override
            public List<Chat> call() {
                return query(database, sql, args);
            }
        });
    }

    /** Runs a query whose values are bound as parameters and maps every row to a Chat. */
    public static List<Chat> query(RoomDatabase database, String sql, Object... args) {
        Cursor cursor = database.query(sql, args);
        try {
            int id = cursor.getColumnIndexOrThrow("id");
            int user = cursor.getColumnIndexOrThrow("user");
            int message = cursor.getColumnIndexOrThrow("message");
            int time = cursor.getColumnIndexOrThrow("time");
            int app = cursor.getColumnIndexOrThrow("app");
            int isDeleted = cursor.getColumnIndexOrThrow("isDeleted");
            int isGroup = cursor.getColumnIndexOrThrow("isGroup");
            List<Chat> chats = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                chats.add(new Chat(cursor.getString(id), cursor.getString(user), cursor.getString(message),
                        cursor.getLong(time), cursor.getString(app), cursor.getInt(isDeleted) != 0, cursor.getInt(isGroup) != 0));
            }
            return chats;
        } finally {
            cursor.close();
        }
    }
}
