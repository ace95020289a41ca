/*
 * Models the booking type carried in ChatPropertiesRequest as a closed set: one singleton object
 * per known kind, plus Unknown, which keeps the raw JSON element of any value outside that set.
 * The singleton objects compare by identity, while Unknown instances compare by their wrapped
 * element, so code can match the type exhaustively with when.
 */
package com.eldevan.mountainview.common.selfserve.chat

import com.google.gson.JsonElement
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class ChatPropertiesType {

    companion object {
        private const val DEFAULT = "default"
        private const val AIR = "air"
        private const val AIR_PRICE_FREEZE = "airpricefreeze"
        private const val HOTEL = "hotel"
        private const val HOTEL_SEARCH_SALES_CHAT = "hotelsearchsaleschat"
        private const val HOTEL_DETAILS_SALES_CHAT = "hoteldetailssaleschat"
        private const val GROUND = "ground"
    }

    @SerializedClassName
    object Default : ChatPropertiesType()

    @SerializedClassName
    object Air : ChatPropertiesType()

    @SerializedClassName
    object AirPriceFreeze : ChatPropertiesType()

    @SerializedClassName
    object Hotel : ChatPropertiesType()

    @SerializedClassName
    object HotelSearchSalesChat : ChatPropertiesType()

    @SerializedClassName
    object HotelDetailsSalesChat : ChatPropertiesType()

    @SerializedClassName
    object Ground : ChatPropertiesType()

    /** Holds a booking type value that none of the known subtypes matches. */
    class Unknown(@JvmField val value: JsonElement) : ChatPropertiesType() {

        /**
         * Two Unknown values are equal when their JSON elements are equal, so the same
         * unrecognized value compares equal across separate instances; hashCode below uses the
         * same element to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unknown) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Unknown(value=$value)"
    }
}
