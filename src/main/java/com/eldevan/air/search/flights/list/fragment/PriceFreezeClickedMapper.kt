/*
 * Binds the tapped offer link, both fare ids and the delegate once, then pairs them with whichever
 * slice is picked later. The function it returns is applied to the inner state to give the change.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

/**
 * Turns the slice picked for a tapped price freeze entry into the change that starts the freeze.
 */
internal class PriceFreezeClickedMapper(
    private val link: PriceFreezeOfferEntryLink,
    private val drawerFareId: Fare.Id,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val fareId: String,
) : (PickableSlice) -> (InnerState) -> Change<InnerState, Effect> {
    /**
     * Each call builds a new state change. The argument order differs from this class's fields:
     * drawerFareId comes before link.
     */
    override fun invoke(pickableSlice: PickableSlice): (InnerState) -> Change<InnerState, Effect> =
        PriceFreezeClickedStateChange(pickableSlice, delegate, drawerFareId, link, fareId)
}
