/*
 * A no-argument action typed on BaseMviDelegate so that one class covers two delegates. classId 0
 * enqueues an SSOCoordinatorLambda3 step on a settings delegate, and any other value enqueues
 * SearchViewModelDelegateLambda26 on a trip summary delegate.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.ground.search.SearchViewModelDelegateLambda26
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.sso_views.SSOCoordinatorLambda3

class SettingsViewModelDelegateLambda34(val change: BaseMviDelegate<*, *, *>, val classId: Int) : () -> Unit {

    override fun invoke() {
        // classId picks which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val settingsViewModelDelegate = change as SettingsViewModelDelegate
                settingsViewModelDelegate.enqueue(SSOCoordinatorLambda3(settingsViewModelDelegate, 4))
            }
            else -> {
                // Every classId other than 0 lands here, so pairing an unknown value with a
                // settings delegate fails at this cast.
                val tripSummaryViewModelDelegate = change as TripSummaryViewModelDelegate
                tripSummaryViewModelDelegate.enqueue(SearchViewModelDelegateLambda26(tripSummaryViewModelDelegate, 2))
            }
        }
    }
}
