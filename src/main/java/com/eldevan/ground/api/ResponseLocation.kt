/*
 * Holds one location record that Gson reads from or writes to JSON, with each property bound to a
 * fixed JSON key through @SerializedName.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import org.joda.time.DateTimeZone

/**
 * stateProv through timeZone are typed nullable, so code reading them must handle null.
 */
data class ResponseLocation(
    @SerializedName("code") val code: String,
    @SerializedName("vendorCodeRef") val vendorCodeRef: String,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String,
    @SerializedName("country") val country: String,
    @SerializedName("city") val city: String,
    @SerializedName("stateProv") val stateProv: StateProv?,
    @SerializedName("phoneNumber") val phoneNumber: PhoneNumber?,
    @SerializedName("coordinates") val coordinates: Coordinates?,
    @SerializedName("airportCode") val airportCode: String?,
    @SerializedName("timeZone") val timeZone: DateTimeZone?
)
