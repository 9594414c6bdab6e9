/*
 * A no-argument callback bound to one dashboard fragment.
 */
package core

import kotlin.Unit
import app.binding.DashboardBaseBinding
import com.example.statussaver.fragments.dashboard.DashBoardFragment

/**
 * Run by the settings screen after a setting changed: the dashboard shows the messenger now
 * selected, by name and icon.
 */
class SettingsChangeListener(private val fragment: DashBoardFragment) : () -> Unit {

    override fun invoke() {
        // Does nothing once the fragment is detached from its activity, so its views are not
        // touched.
        if (!fragment.isAdded) {
            return
        }
        (fragment.binding as? DashboardBaseBinding)?.whichWhatsApp?.text = fragment.getSelectedApp()
        fragment.updateAppIcon()
    }
}
