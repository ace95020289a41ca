/*
 * Gson-mapped pair of a return-flight banner and the info screen content that goes with it.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class RebookingReturnFlightDisplay(
    @SerializedName("banner") val banner: RebookingBanner,
    @SerializedName("infoScreen") val infoScreen: RebookingReturnFlightInfoScreen
)
