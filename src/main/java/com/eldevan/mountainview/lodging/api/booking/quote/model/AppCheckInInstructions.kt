/*
 * Check-in instructions read from JSON: the accepted card types and a list of check-in policies.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

internal data class AppCheckInInstructions(
    @SerializedName("acceptedCards")
    val acceptedCards: List<AppCardType>,
    @SerializedName("policies")
    val policies: List<AppCheckInPolicy>,
)
