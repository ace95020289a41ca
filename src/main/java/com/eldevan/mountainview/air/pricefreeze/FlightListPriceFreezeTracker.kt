/*
 * Declares analytics hooks for price freeze on the flight list: viewing, choosing and confirming a
 * slice freeze, each with pricing JSON, fare class and trip direction, plus a list offer request.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.google.gson.JsonElement

interface FlightListPriceFreezeTracker {

    fun trackConfirmedSlicePriceFreeze(
        slicePricingInformation: JsonElement?,
        fareClass: String,
        isOneWay: Boolean
    )

    fun trackPriceFreezeChosen(
        slicePricingInformation: JsonElement?,
        fareClass: String,
        isOneWay: Boolean
    )

    fun trackPriceFreezeListOfferRequested(priceFreezeShown: Boolean)

    fun trackViewedSlicePriceFreeze(
        slicePricingInformation: JsonElement?,
        fareClass: String,
        isOneWay: Boolean
    )
}
