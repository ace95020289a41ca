/*
 * A no-argument action typed on BaseMviDelegate so that it can serve two delegates. classId 0
 * enqueues SettingsViewModelDelegateLambda69 on a settings delegate, and any other value enqueues
 * ConfirmItineraryViewModelDelegateLambda13 on a trip summary delegate.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.air.itinerary.ConfirmItineraryViewModelDelegateLambda13
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviDelegate

class SettingsViewModelDelegateLambda33(val change: BaseMviDelegate<*, *, *>, val classId: Int) : () -> Unit {

    override fun invoke() {
        // classId picks which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                // The downcast throws ClassCastException if the delegate passed with classId 0 is
                // not a SettingsViewModelDelegate.
                val settingsViewModelDelegate = change as SettingsViewModelDelegate
                settingsViewModelDelegate.enqueue(SettingsViewModelDelegateLambda69(settingsViewModelDelegate, 0))
            }
            else -> {
                val tripSummaryViewModelDelegate = change as TripSummaryViewModelDelegate
                tripSummaryViewModelDelegate.enqueue(ConfirmItineraryViewModelDelegateLambda13(tripSummaryViewModelDelegate, 3))
            }
        }
    }
}
