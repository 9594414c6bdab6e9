package app.alronex.ui

import androidx.lifecycle.LiveDataScope
import com.example.statussaver.fragments.dashboard.recover_chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the saved-state keys "user" and "app" and feeds the repository's chat stream into a
 * LiveData scope.
 */
class ChatLoader(private val model: ChatViewModel) {

    suspend fun load(scope: LiveDataScope<Any?>) {
        val app = model.savedStateHandle.get<String>("user") ?: ""
        val packageName = model.savedStateHandle.get<String>("app") ?: ""
        // The repository call runs on the IO dispatcher; only the emitSource hand-off happens back
        // on the caller's context.
        val live = withContext(Dispatchers.IO) {
            model.repository.loadChats(app, packageName)
        }
        scope.emitSource(live)
    }
}
