/*
 * Pairs a price with its comparison source; Gson matches unannotated source names as written.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.models.SafeEnum

data class HotelComparePrice(val source: HotelCompareSource, val price: Price) {
    enum class HotelCompareSource : SafeEnum {
        Booking,
        Expedia,
        @SafeEnum.UnknownMember Unknown
    }
}
