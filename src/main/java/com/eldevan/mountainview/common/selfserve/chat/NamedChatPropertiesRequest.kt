/*
 * Request body whose booking type is sent as a nested object rather than a plain string.
 */
package com.eldevan.mountainview.common.selfserve.chat

import com.google.gson.annotations.SerializedName

data class NamedChatPropertiesRequest(
        @SerializedName("user_id") val userId: String,
        @SerializedName("itinerary_id") val itineraryId: String,
        @SerializedName("booking_type") val bookingType: BookingType
) {
    /**
     * Wraps a bare name, so callers need not build BookingType themselves.
     */
    constructor(userId: String, itineraryId: String, name: String) : this(userId, itineraryId, BookingType(name))

    /**
     * The name is written under the ChatPropertiesType key inside booking_type.
     */
    data class BookingType(@SerializedName("ChatPropertiesType") val name: String)
}
