/*
 * A no-argument function whose body is chosen by classId: case 0 enqueues an SSOCoordinatorLambda4
 * step on a settings delegate and returns Unit, while any other value builds Koin parameters
 * holding a ScheduleChangeDetailsActivity.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity
import com.eldevan.sso_views.SSOCoordinatorLambda4

import org.koin.core.parameter.parametersOf

class SettingsViewModelDelegateLambda30(val change: Any, val classId: Int) : () -> Any {

    override fun invoke(): Any {
        // classId picks which of the merged lambda bodies runs
        return when (classId) {
            0 -> {
                val settingsViewModelDelegate = change as SettingsViewModelDelegate
                settingsViewModelDelegate.enqueue(SSOCoordinatorLambda4(settingsViewModelDelegate, 4))
                Unit
            }
            else -> {
                val scheduleChangeDetailsActivity = change as ScheduleChangeDetailsActivity
                // The null fills the second injected parameter slot.
                parametersOf(scheduleChangeDetailsActivity, null)
            }
        }
    }
}
