/*
 * The result of a flight change in three cases: a Failure singleton; a Success holding an
 * AppFareLock and optional raw tracking JSON; or Unknown, which keeps unrecognized JSON unchanged
 * through UnknownMember.
 */
package com.eldevan.air.pricefreeze.change

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.AppFareLock
import com.eldevan.kotlin_serialization.UnknownMember

sealed class FlightChangeResponse {

    object Failure : FlightChangeResponse()

    data class Success(
            @SerializedName("appFareLock") val appFareLock: AppFareLock,
            @SerializedName("trackingProperties") val trackingProperties: JsonElement?
    ) : FlightChangeResponse()

    data class Unknown(override val value: JsonElement) : FlightChangeResponse(), UnknownMember

}
