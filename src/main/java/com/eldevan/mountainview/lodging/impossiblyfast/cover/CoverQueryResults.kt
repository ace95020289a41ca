/*
 * Bundles one cover query outcome: the fetched response, which may be null, with the dates and
 * lodging selection it belongs to, plus optional tracking values.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer

data class CoverQueryResults(
    val response: LodgingCoverViewFetchResponse?,
    val dates: TravelDates,
    val trackingValues: TrackingValues?,
    val lodgingSelection: LodgingSelection
) {
    /**
     * Measurements kept with a result: fetch time in milliseconds, the price freeze offer if any,
     * and highlight strings; the last two may be null.
     */
    data class TrackingValues(
            val timeTakenInMilliSecs: Float,
            val pricefreezeTrackable: PriceFreezeOffer?,
            val highlights: List<String>?
    )
}
