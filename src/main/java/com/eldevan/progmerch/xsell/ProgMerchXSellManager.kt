/*
 * Contract for looking up a trip summary cross-sell for an itinerary, returned as a Maybe.
 */
package com.eldevan.progmerch.xsell

import io.reactivex.Maybe

interface ProgMerchXSellManager {

    fun getTripSummaryXSell(itineraryId: String): Maybe<*>

}
