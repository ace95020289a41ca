/*
 * Lists the four passenger kinds, each serialized under its own constant name, which AppPassengers
 * also uses as JSON keys.
 */
package com.eldevan.air.api

import com.google.gson.annotations.SerializedName

enum class AppPassengerType {
    @SerializedName("Adult")
    Adult,

    @SerializedName("Child")
    Child,

    @SerializedName("SeatedInfant")
    SeatedInfant,

    @SerializedName("LapInfant")
    LapInfant
}
