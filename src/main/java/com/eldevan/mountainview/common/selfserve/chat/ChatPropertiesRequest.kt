/*
 * Request body that pairs a user and an itinerary with a booking type, serialized by Gson under
 * snake_case keys.
 */
package com.eldevan.mountainview.common.selfserve.chat

import com.google.gson.annotations.SerializedName

data class ChatPropertiesRequest(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("itinerary_id")
    val itineraryId: String,
    @SerializedName("booking_type")
    val bookingType: ChatPropertiesType
)
