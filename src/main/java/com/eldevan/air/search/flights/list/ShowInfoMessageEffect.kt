/*
 * A state change that hands the state to the delegate and attaches one info-message effect
 * carrying the no-prediction subtitle string.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.R

class ShowInfoMessageEffect(private val delegate: NGSFlightListViewModelDelegate) :
        InnerChange {

    override fun invoke(state: NGSFlightListViewModelDelegate.InnerState): Change<NGSFlightListViewModelDelegate.InnerState, Effect> {
        return delegate.withEffects(state, Effect.ShowInfoMessage(R.string.no_prediction_subtitle))
    }
}
