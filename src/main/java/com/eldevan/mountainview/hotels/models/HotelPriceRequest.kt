/*
 * Asks one hotel's price for given stay dates; both regions are optional.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.models.region.RegionId

data class HotelPriceRequest(
    val origin: RegionId?,
    val destination: RegionId?,
    val dates: StayDates,
    val hotelId: String
)
