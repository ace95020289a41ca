/*
 * Groups the screen content the user is shown during the missed-connection flow, read from JSON by
 * Gson.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

/**
 * The entry screen and both step headers are declared non-null. The luggage and return-flight info
 * screens may be absent.
 */
public data class UserDisplay(

    @SerializedName(value = "entryScreen")
    public val entryScreen: EntryScreen,

    @SerializedName(value = "luggageInfoScreen")
    public val luggageInfoScreen: LuggageInfoScreen?,

    @SerializedName(value = "returnFlightInfoScreen")
    public val returnFlightInfoScreen: ReturnFlightInfoScreen?,

    @SerializedName(value = "firstStep")
    public val firstStep: ScreenHeader,

    @SerializedName(value = "secondStep")
    public val secondStep: ScreenHeader,

)
