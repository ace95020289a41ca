/*
 * Turns each TravelDates value into a deferred state mapper. That mapper replaces the state's
 * travel dates, leaves every other field as it is, and wraps the result through the delegate.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.mvi.base.Change

internal class TravelDatesUpdateMapper(val viewModelDelegate: HomesListDetailsViewModelDelegate) :
    (TravelDates) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(dates: TravelDates): (InnerState) -> Change<InnerState, Effect> =
        TravelDatesUpdateStateMapper(viewModelDelegate, dates)
}
