/*
 * Turns a list of tagged price-freeze offers into a state reducer by wrapping it in a
 * PriceFreezeDrawerUpdate, together with the slice, promotion detail and drawer fare id captured
 * here. Nothing is applied until the returned function runs against an InnerState.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeResponseMapper(
    private val outer: NGSFlightListFragmentViewModelDelegate,
    private val ratedSlice: RatedSlice,
    private val promotionDetail: State.SelectableSlice.PromotionDetail?,
    private val drawerFareId: Fare.Id
) : (List<Triple<Int, String, PriceFreezeOfferEntryLink>>) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(response: List<Triple<Int, String, PriceFreezeOfferEntryLink>>): (InnerState) -> Change<InnerState, Effect> =
        PriceFreezeDrawerUpdate(outer, response, ratedSlice, promotionDetail, drawerFareId)
}
