/*
 * Carries a missed-connection rebooking offer: Gson fills it from JSON keys named like each
 * property, and Parcelize lets Android pass it in an Intent or Bundle.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.air.selfserve.missedconnection.AppMissedConnectionFlight
import kotlinx.parcelize.Parcelize

/**
 * The JvmName tags give Java callers accessors such as availableFlight() instead of
 * getAvailableFlight().
 */
@Parcelize
data class MissedConnectionRebook(
    @get:JvmName("availableFlight")
    @SerializedName("availableFlight") val availableFlight: AppMissedConnectionFlight,
    @get:JvmName("tripSummaryLabel")
    @SerializedName("tripSummaryLabel") val tripSummaryLabel: String?,
    @get:JvmName("homeScreenLabel")
    @SerializedName("homeScreenLabel") val homeScreenLabel: String?,
    @get:JvmName("rebookProperties")
    @SerializedName("rebookProperties") val rebookProperties: RebookProperties?,
) : Parcelable
