/*
 * Immutable request data: optional origin, an alert key, a list of recently viewed strings and
 * dated hotel prices.
 */
package com.eldevan.mountainview.hotels.models

data class AppOverviewRequest(
    val origin: AirportRegion?,
    val alertKey: AlertKey,
    val recentlyViewed: List<String>,
    val requested: List<HotelPriceForDates>
) {
    /**
     * Destination is required; dates may be null.
     */
    data class AlertKey(
        val destination: AirportRegion,
        val dates: StayDates?
    )
    /**
     * Each entry ties one hotel id to a price for specific dates.
     */
    data class HotelPriceForDates(
        val hotelId: String,
        val dates: StayDates,
        val price: Price
    )
}
