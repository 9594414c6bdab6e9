package app.alronex.ui

import androidx.lifecycle.LiveDataScope
import com.example.statussaver.fragments.dashboard.recover_chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatDetailLoader(
    private val model: ChatViewModel,
    private val user: String
) {

    /**
     * Looks up one user's chat detail off the main thread, then makes the result the scope's
     * source.
     */
    suspend fun load(scope: LiveDataScope<Any?>) {
        val live = withContext(Dispatchers.IO) {
            model.repository.loadChatDetail(user)
        }
        // A later emitSource call on the same scope replaces this source.
        scope.emitSource(live)
    }
}
