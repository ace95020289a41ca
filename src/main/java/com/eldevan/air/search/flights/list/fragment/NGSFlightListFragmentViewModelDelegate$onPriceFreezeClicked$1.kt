/*
 * Given a pickable slice, builds the next-level function object for a price freeze click, carrying
 * the captured offer entry link, drawer fare id, delegate and fare id.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice

class `NGSFlightListFragmentViewModelDelegate$onPriceFreezeClicked$1`(
    private val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink?,
    private val drawerFareId: Fare.Id,
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val fareId: String
) : (PickableSlice) -> Any {

    /**
     * The offer entry link may be null and is passed on unchecked; fareId is a plain string,
     * separate from the typed drawerFareId.
     */
    override fun invoke(pickableSlice: PickableSlice) =
        `NGSFlightListFragmentViewModelDelegate$onPriceFreezeClicked$1$1`(
            pickableSlice,
            delegate,
            drawerFareId,
            priceFreezeOfferEntryLink,
            fareId
        )


}
