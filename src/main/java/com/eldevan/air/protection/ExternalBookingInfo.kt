/*
 * Gson model holding the number of passengers selected.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

data class ExternalBookingInfo(
    @SerializedName("numPassengersSelected") val numPassengersSelected: Int
)
