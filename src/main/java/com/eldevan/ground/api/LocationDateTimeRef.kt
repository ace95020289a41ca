/*
 * Gson-mapped pair of a date-time string and a location reference id, both required.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class LocationDateTimeRef(
        @SerializedName("dateTime") val dateTime: String,
        @SerializedName("locationRefId") val locationRefId: String
)
