package com.eldevan.remote_ui.core.flow

import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.models.alert.AlertsData
import com.eldevan.mountainview.utils.FirstWatchCompleteState
import io.reactivex.functions.Consumer

/**
 * Stores the current watch count and marks the first watch as completed once any alert exists.
 */
class WatchCountConsumer(
) : Consumer<AlertsData> {
    override fun accept(alertsData: AlertsData) {
        val newWatchCount = alertsData.alerts.size
        val settings = MountainViewApplication.settings
        settings.watchCount = newWatchCount
        // This is seeded from the current count only while it is still zero.
        if (settings.allTimeWatchCount == 0) {
            settings.allTimeWatchCount = newWatchCount
        }
        // An empty list never clears the completed state.
        if (newWatchCount > 0) {
            settings.completedWatchState = FirstWatchCompleteState.COMPLETED
        }
        // Runs once, after every field is set.
        settings.persistData()
    }
}
