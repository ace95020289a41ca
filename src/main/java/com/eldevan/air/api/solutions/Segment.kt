/*
 * Models one flight segment of a solution. Gson fills it from JSON by the SerializedName keys, and
 * Parcelize generates the Parcelable code so it can pass between Android components. Its times are
 * Joda values without a time zone.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * Gson ignores Kotlin nullability, so a missing key can leave a non-null property null; only
 * layoverDuration is declared nullable here.
 */
@Parcelize
data class Segment(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("departureTime") val departureTime: LocalDateTime,
    @SerializedName("arrivalTime") val arrivalTime: LocalDateTime,
    @SerializedName("departurePlusDays") val departurePlusDays: Int,
    @SerializedName("arrivalPlusDays") val arrivalPlusDays: Int,
    @SerializedName("stops") val stops: Int,
    @SerializedName("connectingAirports") val connectingAirports: List<String>,
    @SerializedName("marketingCarrier") val marketingCarrier: String,
    @SerializedName("flightNumber") val flightNumber: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("layoverDuration") val layoverDuration: String?,
    @SerializedName("warnings") val warnings: List<Warning>,
    @SerializedName("airlineRelatedWarnings") val airlineRelatedWarnings: List<Warning>
) : Parcelable
