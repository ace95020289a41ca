/*
 * Models the outcome of a hotel price lookup as a closed union: a priced quote with stay dates and
 * quote id, a hotel with no availability, or no data at all.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson
import com.eldevan.mountainview.utils.UnionType

sealed class HotelPriceResponse : UnionType {

    /**
     * Every subtype inherits this, so each variant reports the sealed base class.
     */
    override fun getUnionTypeClass(): Class<*> = HotelPriceResponse::class.java

    data class Available(
        val dates: StayDates,
        val hotelData: Hotel,
        val quoteId: String,
        val price: HotelPrice
    ) : HotelPriceResponse()

    data class Unavailable(
        val hotelData: Hotel
    ) : HotelPriceResponse()

    class NoData : HotelPriceResponse()

    companion object {
        /**
         * Lists exactly three subtypes; a new subclass must be added to this array or it is not
         * passed to UnionTypeGson.
         */
        fun getUnionTypeGson(): UnionTypeGson<HotelPriceResponse> {
            return UnionTypeGson(
                HotelPriceResponse::class.java,
                *arrayOf<Class<out HotelPriceResponse>>(
                    Available::class.java,
                    Unavailable::class.java,
                    NoData::class.java
                )
            )
        }
    }
}
