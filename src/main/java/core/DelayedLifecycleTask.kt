/*
 * A suspend lambda meant to be launched in a coroutine scope. The scope argument is not read; the
 * timing comes from the fragment's lifecycle alone.
 */
package core

import kotlin.Unit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits until [fragment] has reached [state], then [delayMillis] more, and runs [onDelayElapsed]
 * if the fragment is still in that state.
 */
class DelayedLifecycleTask(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val delayMillis: Long,
    private val onDelayElapsed: () -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle reaches state; the empty block only marks that moment.
        fragment.lifecycle.withStateAtLeast(state) {}
        delay(delayMillis)
        // Checked again after the delay, because the fragment may have dropped below state during
        // the wait.
        if (fragment.lifecycle.currentState.isAtLeast(state)) {
            onDelayElapsed()
        }
    }
}
