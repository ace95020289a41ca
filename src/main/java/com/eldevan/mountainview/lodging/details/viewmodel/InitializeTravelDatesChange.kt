/*
 * Builds a reducer that leaves the inner state as it is and asks for the lodging details to be
 * loaded for the given travel dates. The invoke step combines the delegate's lodging id, the given
 * dates and the context's search criteria into a watch reference, and sends that reference as a
 * load effect.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.mvi.base.Change


class InitializeTravelDatesChange(
    private val delegate: LodgingDetailsViewModelDelegate,
    private val travelDates: TravelDates
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    /**
     * The search criteria are passed as null when the delegate's context has no loader parameters.
     */
    override fun invoke(innerState: LodgingDetailsViewModelDelegate.InnerState) = delegate.withEffects(
        innerState, LodgingDetailsView.Effect.LoadLodgingDetails(
            LodgingWatchReference(
                delegate.lodgingId, travelDates, delegate.context.loaderParameters?.lodgingSearchCriteria
            )
        )
    )
}

internal fun initializeTravelDatesReducer(delegate: LodgingDetailsViewModelDelegate, travelDates: TravelDates): LodgingDetailsReducer =
    InitializeTravelDatesChange(delegate, travelDates)
