/*
 * Replaces only the travel dates of the state it is applied to, keeping every other field of the
 * copy, and hands the copy to the delegate's asChange.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.mvi.base.Change

internal class TravelDatesUpdateStateMapper(
    private val viewModelDelegate: HomesListDetailsViewModelDelegate,
    private val dates: TravelDates
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        viewModelDelegate.asChange(state.copy(travelDates = dates))
}
