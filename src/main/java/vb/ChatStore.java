/*
 * Wraps one chat database so that background callers can store chats and look up deleted messages.
 * saveChat hands this store, not the bare database, to the suspending save, and the save reaches
 * the database through getTarget. findDeletedMessage returns a row, or null, and its id can then
 * be passed to markNotified so the same message is not flagged again.
 */
package vb;

import app.chat.save.SaveChatMessageKt;

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat;
import com.example.statussaver.fragments.dashboard.recover_chat.database.Database;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Writes the messages NLService reads from notifications into the chat database, and finds and
 * flags the message a "deleted" notice refers to. Callers run it off the main thread.
 */
public final class ChatStore {
    /** The messenger's text for a deleted message (R.string.deleted_message); NLService stores the notice too. */
    private static final String DELETED_NOTICE = "This message was deleted";

    /**
     * The same database is returned by getTarget and queried by the DAO calls below, so every path
     * reads and writes one store.
     */
    public final Database database;

    public ChatStore(Database database) {
        this.database = database;
    }

    /** The database under the name the Kotlin saveChatMessage reads it by (the merged holder's target). */
    public final Database getTarget() {
        return database;
    }

    /** Stores the chat by the app's own rules (saveChatMessage). */
    public final void saveChat(Chat chat) throws InterruptedException {
        // runBlocking with an empty context runs the suspending save on the calling thread and
        // waits for it to finish. If that thread is interrupted, the save is cancelled and
        // InterruptedException is thrown to the caller.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SaveChatMessageKt.saveChatMessage(chat, this, continuation));
    }

    /** The user's latest stored message other than the deleted notice itself, or null. */
    public final Chat findDeletedMessage(String user) {
        // The notice text is passed as the value to leave out, so a notice stored earlier cannot
        // be returned as the message it reports.
        return database.chatDao().getLastMessage(user, DELETED_NOTICE);
    }

    /** Flags the message with this id as deleted, so a deleted notice is posted for it once. */
    public final void markNotified(String id) {
        database.chatDao().markDeleted(id);
    }
}
