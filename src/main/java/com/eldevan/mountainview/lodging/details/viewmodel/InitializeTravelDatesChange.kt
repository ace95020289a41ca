package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.mvi.base.Change

import kotlin.jvm.functions.Function1

class InitializeTravelDatesChange(
    private val delegate: LodgingDetailsViewModelDelegate,
    private val travelDates: TravelDates
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    /**
     * State is unchanged; the effect asks for details keyed by the delegate's lodgingId and the
     * given travel dates.
     */
    override fun invoke(innerState: LodgingDetailsViewModelDelegate.InnerState) = delegate.withEffects(
        innerState, LodgingDetailsView.Effect.LoadLodgingDetails(
            LodgingWatchReference(
                delegate.lodgingId, travelDates
            )
        )
    )
}
