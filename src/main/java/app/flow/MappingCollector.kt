/*
 * Turns each Preferences snapshot it collects into an EditingFragmentBinding built from the
 * STRING_KEY entry, then forwards it to the wrapped downstream collector.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences as ActionData
import app.utils.ActivityUtils
import com.example.statussaver.fragments.dashboard.textRepeaters.RepeaterViewModel
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val downstream: FlowCollector<EditingFragmentBinding>,
    private val viewModel: RepeaterViewModel
) : FlowCollector<ActionData> {
    // Wraps the string stored under STRING_KEY and passes it downstream
    override suspend fun emit(value: ActionData) {
        // A missing key yields null, which is wrapped as is.
        downstream.emit(EditingFragmentBinding(value.get(ActivityUtils.STRING_KEY) as String?))
    }
}
