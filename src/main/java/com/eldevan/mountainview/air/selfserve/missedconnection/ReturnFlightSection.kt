/*
 * Return flight section read through Gson, linking a button, an info screen and a return entry
 * display.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * All five properties are non-null, unlike the nullable message in ReturnFlightInfoScreen.
 */
@SerializedClassName
data class ReturnFlightSection(
    @SerializedName("header")
    val header: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("button")
    val button: Button,

    @SerializedName("infoScreen")
    val infoScreen: RebookingReturnFlightInfoScreen,

    @SerializedName("returnEntry")
    val returnEntry: UserDisplay,
)
