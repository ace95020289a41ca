/*
 * Gson-mapped selection of pick-up and drop-off times plus age, using short JSON keys.
 */
package com.eldevan.mountainview.ground.timeAge.api

import com.google.gson.annotations.SerializedName

data class TimeAndAgeSelection(
        @SerializedName ("pickUp") val pickUpTime: String,
        @SerializedName ("dropOff") val dropOffTime: String,
        @SerializedName ("age") val age: Int
)
