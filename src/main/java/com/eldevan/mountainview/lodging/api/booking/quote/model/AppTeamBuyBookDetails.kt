/*
 * Defines the API request model for a team buy booking: either starting a team, with an optional
 * team size, or joining an existing team identified by its id.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class AppTeamBuyBookDetails {

    @SerializedClassName
    data class Start(
        @SerializedName("teamSize")
        val teamSize: Int?
    ) : AppTeamBuyBookDetails()

    @SerializedClassName
    data class Join(
        @SerializedName("teamId")
        val teamId: String
    ) : AppTeamBuyBookDetails()
}
