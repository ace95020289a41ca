/*
 * Tags a one-way price-freeze offer link with its fare's index and id, so PriceFreezeDrawerUpdate
 * can place it.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.api.PriceFreezeOfferEntryLink

class OneWayFlightOfferTagger(
    private val index: Int,
    private val fareId: String
) : (PriceFreezeOfferEntryLink) -> Triple<Int, String, PriceFreezeOfferEntryLink> {
    override fun invoke(link: PriceFreezeOfferEntryLink) = Triple(index, fareId, link)
}
