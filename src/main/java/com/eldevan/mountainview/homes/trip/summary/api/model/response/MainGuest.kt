/*
 * The main guest's name read by Gson, where only the middle name may be absent.
 */
package com.eldevan.mountainview.homes.trip.summary.api.model.response

import com.google.gson.annotations.SerializedName

data class MainGuest(
    @SerializedName("givenName") val givenName: String,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("surname") val surname: String
)
