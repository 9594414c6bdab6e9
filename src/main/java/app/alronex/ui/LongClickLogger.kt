package app.alronex.ui

import android.util.Log
import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity
import com.example.statussaver.fragments.dashboard.recover_chat.ChatViewModel
import com.example.statussaver.fragments.dashboard.recover_chat.data_class.Chat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads every message for the long-pressed chat's user and writes them to the debug log.
 */
class LongClickLogger(
    private val activity: AlroNexActivity,
    private val chat: Chat
) {

    suspend fun log() {
        // The lookup runs on the IO dispatcher so the long press does not block the main thread.
        val messages = withContext(Dispatchers.IO) {
            (activity.chatViewModel.value as ChatViewModel).repository.loadChatMessages(chat.user)
        }
        Log.d("Logger", "longClickDialog: $messages")
    }
}
