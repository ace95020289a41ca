/*
 * Holds the display content for the booking step as a sealed type. MissedConnection reads its
 * numbered list, luggage info screen and return flight section from JSON; the last two may be
 * null. Unknown keeps a raw JSON element.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class BookUserDisplay {

    @SerializedClassName
    data class MissedConnection(
        @SerializedName("numberedList")
        val listItems: List<String>,
        @SerializedName("luggageInfoScreen")
        val luggageInfoScreen: LuggageInfoScreen?,
        @SerializedName("returnFlightSection")
        val returnFlightSection: ReturnFlightSection?
    ) : BookUserDisplay()

    /**
     * Unlike MissedConnection, this variant has no SerializedClassName marker and no parsed
     * fields.
     */
    data class Unknown(val value: JsonElement) : BookUserDisplay()
}
