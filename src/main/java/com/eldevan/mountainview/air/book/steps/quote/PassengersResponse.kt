/*
 * Represents the result of a passenger check: either the PassengersOk singleton with no data, or
 * InvalidPassengers holding a list of errors read from the "errors" key.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class PassengersResponse {

    @SerializedClassName
    object PassengersOk : PassengersResponse()

    @SerializedClassName
    data class InvalidPassengers(@SerializedName("errors") val errors: List<PassengerError>) : PassengersResponse()

    /**
     * Each error is a code and message pair. It carries no SerializedClassName and is not a
     * PassengersResponse subtype.
     */
    data class PassengerError(
            @SerializedName("code") val code: String,
            @SerializedName("message") val message: String
    )

}
