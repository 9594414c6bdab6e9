package app.chat.save

import android.util.Log

import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat
import com.example.statussaver.fragments.dashboard.recover_chat.database.Database

import app.binding.hasText
import vb.ChatStore as MultiAdapter

import app.extensions.containsPhrase

/**
 * Stores the chat only if it has text, contains no " new messages" phrase, is not found by
 * checkMessage, and differs in both text and time from the latest stored message.
 */
internal suspend fun saveChatMessage(chat: Chat, databaseHolder: MultiAdapter) {
    val message = chat.message
    val time = chat.time

    if (message.hasText()) {
        Log.d("Logger", "saveMessage: $message")
        if (!message.containsPhrase(" new messages")) {

            //Checking the database
            val deletedChat = (databaseHolder.target as Database).chatDao()
                .checkMessage(message, time)
            Log.d("value", "saveMessage: $deletedChat")

            //get the latest stored message of this user with the same text and time
            val lastMessage = (databaseHolder.target as Database).chatDao()
                .getMessage(chat.user, chat.message,chat.time)
            Log.d("Logger", "saveMessage lastMessage: $lastMessage")

            //if the chat already exists
            if (deletedChat != null) {
                Log.d("Logger", "database.userDao().save(chat): ")
            } else {
                // A match on either text or time skips saving. A null lastMessage always leads to
                // a save.
                if (message == lastMessage?.message || (lastMessage != null && chat.time == lastMessage.time)) {
                    // same as the latest stored message, nothing to save
                } else {
                    (databaseHolder.target as Database).chatDao().save(chat)
                    Log.d("Logger", "database.userDao().save(chat)->: lastMessage")

                }

            }




        }
    }

}
