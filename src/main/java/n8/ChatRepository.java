/*
 * Stateless pass-through to ChatDao, where each method makes one DAO call with its arguments
 * unchanged. The two reads return LiveData that the caller observes, while the delete returns its
 * count synchronously.
 */
package n8;

import androidx.lifecycle.LiveData;

import app.alronex.ChatDao;

/**
 * Reads the recovered chats for ChatViewModel from the chat database behind the DAO. The live
 * lists are refreshed by Room whenever the table "Chat" changes in this database.
 */
public final class ChatRepository {
    public final ChatDao dao;

    public ChatRepository(ChatDao dao) {
        this.dao = dao;
    }

    /** Every message of one user in one messenger app, oldest first. */
    public final LiveData loadChats(String user, String app) {
        return dao.getChats(user, app);
    }

    /** The conversations of one messenger app: the latest message of each user, newest first. */
    public final LiveData loadChatDetail(String app) {
        return dao.getChatList(app);
    }

    /**
     * Called by the delete dialog's yes button (LongClickLogger): deletes every message of the
     * user, and answers how many were deleted, which the dialog logs.
     */
    public final int loadChatMessages(String user) {
        // Runs the delete on the calling thread. Room rejects database work on the main thread
        // unless the database allows it, so callers must run this off the main thread.
        return dao.deleteChat(user);
    }
}
