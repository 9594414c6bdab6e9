/*
 * Builds two StatusFileFlow scans, type 1 and type 2, calling fragment.prepareStatusSource()
 * before each. It merges their lists through MergeListsCoroutine with a shared list and collects
 * the result into StatusListCollector.INSTANCE.
 */
package app.settings.tasks

import model.status.Status as StatusItem
import com.example.statussaver.fragments.dashboard.setting.SettingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class StatusLoaderCoroutine(private val fragment: SettingFragment) {

    suspend fun run() {
        val list = ArrayList<StatusItem>()
        fragment.prepareStatusSource()
        val waFlow = StatusFileFlow(fragment.requireContext(), 1).asFlow()

        fragment.prepareStatusSource()
        val wbFlow = StatusFileFlow(fragment.requireContext(), 2).asFlow()

        // combine waits until both flows have emitted. flowOn runs the scans on Dispatchers.IO,
        // and catch hands upstream errors to ErrorHandlerCoroutine.
        combine(
            wbFlow,
            waFlow,
            MergeListsCoroutine(list, null) as suspend (ArrayList<StatusItem>, ArrayList<StatusItem>) -> ArrayList<StatusItem>
        ).flowOn(Dispatchers.IO).catch(
            ErrorHandlerCoroutine(null) as suspend FlowCollector<ArrayList<StatusItem>>.(Throwable) -> Unit
        ).collect(StatusListCollector.INSTANCE)



    }


}
