/*
 * Casts a summary view state to its Loaded case, giving null for any other state.
 */
package com.eldevan.mountainview.lodging.tripsummary

import com.eldevan.mountainview.lodging.trip.summary.ViewState

object TripSummaryLoadedSelector : (ViewState) -> ViewState.Loaded? {
    override fun invoke(state: ViewState): ViewState.Loaded? = state as? ViewState.Loaded
}
