package com.eldevan.air.search.flights.list

import com.eldevan.air.search.R

class ShowInfoMessageEffect(private val delegate: NGSFlightListViewModelDelegate) :
        (NGSFlightListViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: NGSFlightListViewModelDelegate.InnerState): Any {
        // Returns the state with an info message using the no-prediction subtitle.
        return delegate.withEffects(state, Effect.ShowInfoMessage(R.string.no_prediction_subtitle))
    }
}
