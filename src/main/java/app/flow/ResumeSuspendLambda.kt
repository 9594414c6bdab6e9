/*
 * Collects viewModel.actionFlow into an ActionHandler, suspending until that flow completes.
 */
package app.flow

import app.handlers.ActionHandler
import com.example.statussaver.fragments.dashboard.textRepeaters.RepeaterViewModel

internal suspend fun ResumeSuspendLambda(viewModel: RepeaterViewModel) {
    viewModel.actionFlow.collect(ActionHandler(viewModel, 1))
}
