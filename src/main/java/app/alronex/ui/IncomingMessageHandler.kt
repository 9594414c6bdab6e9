package app.alronex.ui

import com.example.statussaver.fragments.dashboard.recover_chat.NLService
import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils

class IncomingMessageHandler(
    private val source: String,
    private val user: String,
    private val text: String,
    private val timestamp: Long?,
    private val app: String,
    private val service: NLService,
    private val chat: Chat
) {

    suspend fun handle() {
        when {
            // Summary lines such as "Name (3 messages): text" land here; the next branch applies
            // the same split to plain "Name: text" titles.
            source.contains("messages") -> {
                // For "Alice (2 messages): Hi", user is "Alice (2 messages)" and newText is "Hi";
                // without ": " newText is the whole source.
                val user = source.substringBefore(":")
                val newText = source.substringAfter(": ")
                // Drop the " (... messages)" suffix from the name
                val truncatedUser = if (user.endsWith("messages)")) {
                    user.split(" (")[0]
                } else {
                    user
                }
                // timestamp must be non-null here or this throws; the stored text becomes
                // "newText: text".
                val message = Chat(
                    this.user,
                    truncatedUser,
                    "$newText: $text",
                    timestamp!!,
                    app,
                    false,
                    true
                )
                // Validity is checked on the message text, not on the composed string that gets
                // saved.
                if (AppUtils.isValidMessage(text)) {
                    val store = service.chatStore
                    if (store != null) {
                        withContext(Dispatchers.IO) {
                            store.saveChat(message)
                        }
                    }
                }
            }

            source.contains(":") -> {
                val user = source.substringBefore(":")
                val newText = source.substringAfter(": ")
                // Drop the " (... messages)" suffix from the name
                val truncatedUser = if (user.endsWith("messages)")) {
                    user.split(" (")[0]
                } else {
                    user
                }
                val message = Chat(
                    this.user,
                    truncatedUser,
                    "$newText: $text",
                    timestamp!!,
                    app,
                    false,
                    true
                )
                if (AppUtils.isValidMessage(text)) {
                    val store = service.chatStore
                    if (store != null) {
                        withContext(Dispatchers.IO) {
                            store.saveChat(message)
                        }
                    }
                }
            }

            else -> {
                // Titles with no colon are checked as a whole and the prebuilt chat is saved
                // unchanged.
                if (AppUtils.isValidMessage(source)) {
                    val store = service.chatStore
                    if (store != null) {
                        withContext(Dispatchers.IO) {
                            store.saveChat(chat)
                        }
                    }
                }
            }
        }
    }
}
