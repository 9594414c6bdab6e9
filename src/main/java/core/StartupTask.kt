/*
 * A suspend lambda launched in a scope. It waits until the fragment reaches STARTED and then moves
 * the pager at most once.
 */
package core

import kotlin.Unit
import androidx.lifecycle.withStarted
import app.binding.DashboardBaseBinding
import com.example.statussaver.fragments.dashboard.DashBoardFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The dashboard's start: once its view is up, the first start opens the page of
 * [DashBoardFragment.initialPage] (the images tab; page 0 is the video feed).
 */
class StartupTask(private val fragment: DashBoardFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.withStarted {}
        // The flag is cleared before the jump, so later starts of the same fragment keep the page
        // the user left; passing false jumps without a smooth scroll.
        if (fragment.isFirstLaunch) {
            fragment.isFirstLaunch = false
            (fragment.binding as? DashboardBaseBinding)?.viewPager?.setCurrentItem(DashBoardFragment.initialPage, false)
        }
    }
}
