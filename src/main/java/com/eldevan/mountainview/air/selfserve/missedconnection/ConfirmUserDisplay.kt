/*
 * Holds the display content for the confirm step as a sealed type. MissedConnection carries the
 * third step header and a button, and reads an optional return flight display from the
 * returnFlight key. Unknown keeps a raw JSON element.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ConfirmUserDisplay {

    @SerializedClassName
    data class MissedConnection(
        @SerializedName("thirdStep")
        val thirdStep: ScreenHeader,
        @SerializedName("returnFlight")
        val returnFlightDisplay: RebookingReturnFlightDisplay?,
        @SerializedName("button")
        val button: Button
    ) : ConfirmUserDisplay()

    data class Unknown(val value: JsonElement) : ConfirmUserDisplay()
}
