/*
 * Builds a reducer that writes fetched price-freeze offers into one slice's drawer. For each
 * (index, fareId, link) triple it finds the drawer keyed by the slice and promotion detail, maps
 * the link to UI through the delegate, and replaces the priceFreezeEntry of the inner drawer at
 * that index. The edited copy replaces the state's drawerMap, and the change always carries
 * OnPriceFreezeOfferRequested, with foundOffer true only when the response list is non-empty.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import okhttp3.internal.toImmutableMap

class PriceFreezeDrawerUpdate(
    private val outer: NGSFlightListFragmentViewModelDelegate,
    private val response: List<Triple<Int, String, PriceFreezeOfferEntryLink>>,
    private val ratedSlice: RatedSlice,
    private val promotionDetail: State.SelectableSlice.PromotionDetail?,
    private val drawerFareId: Fare.Id
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> = with(outer) {
        state.drawerMap.toMutableMap().apply {
            // Puts each fetched offer into the fare at its index in the slice's drawer
            response.forEach { (fareIndex, fareId, priceFreezeEntryLink) ->
                val key = toDrawerMapKey(ratedSlice, promotionDetail)
                this[key] = this[key]?.let { innerDrawer ->

                    val fareDetailUi = outer.mapToPriceFreezeOfferEntryLinkUi(
                        priceFreezeEntryLink, fareId, drawerFareId
                    )

                    val newInnerDrawers = innerDrawer.innerDrawers.toMutableList().apply {
                        // An index at or past the end of the inner drawer list is skipped; for
                        // example, index 3 on a three-item list leaves the list unchanged.
                        if (fareIndex < size) {
                            val newInnerDrawer = get(fareIndex).copy(
                                priceFreezeEntry = fareDetailUi
                            )
                            set(fareIndex, newInnerDrawer)
                        }
                    }

                    innerDrawer.copy(
                        innerDrawers = newInnerDrawers
                    )
                }
            }
        }.let {
            state.copy(drawerMap = it.toImmutableMap())
        }.let(outer::asChange)
            .withEffects(
                Effect.OnPriceFreezeOfferRequested(foundOffer = response.size > 0)
            )
    }
}
