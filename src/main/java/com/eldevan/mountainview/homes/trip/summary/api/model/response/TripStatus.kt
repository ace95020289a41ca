/*
 * Reservation states from the trip API; the first three match their exact JSON strings, while
 * Unknown carries SafeEnum's UnknownMember marker instead.
 */
package com.eldevan.mountainview.homes.trip.summary.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class TripStatus : SafeEnum {
    @SerializedName("Confirmed") Confirmed,
    @SerializedName("CancellationUnderReview") CancellationUnderReview,
    @SerializedName("Cancelled") Cancelled,
    @SafeEnum.UnknownMember Unknown
}
