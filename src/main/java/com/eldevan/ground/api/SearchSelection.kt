/*
 * Models a ground-transport search request as plain data that Gson maps to JSON keys through the
 * @SerializedName names. The top-level selection groups three parts (dates, times with age, and
 * locations), and each part holds a pick-up and a drop-off value. Every value in those parts is
 * nullable, so a selection can be partly filled. Each location is one subtype of the sealed Id
 * hierarchy, marked with this project's sealed-class serialization annotations.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.api.data.Region
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import org.joda.time.LocalDate

data class SearchSelection(
        @SerializedName("date")      val date: DateSelection,
        @SerializedName("time")      val time: TimeAndAgeSelection,
        @SerializedName("location")  val location: LocationSelection) {

    data class DateSelection(
            @SerializedName("pickUp")   val pickUp: LocalDate?,
            @SerializedName("dropOff")  val dropOff: LocalDate?)

    /**
     * Times are kept as raw strings, not parsed time values, and the nullable age sits beside
     * them.
     */
    data class TimeAndAgeSelection(
            @SerializedName("pickUp")  val pickUp: String?,
            @SerializedName("dropOff") val dropOff: String?,
            @SerializedName("age")     val age: Int?)

    data class LocationSelection(
            @SerializedName("pickUp") val pickUp: Id?,
            @SerializedName("dropOff") val dropOff: Id?) {

        @SealedClassSerializable
        sealed class Id {

            @SerializedClassName
            data class Flight(
                    @SerializedName("code") val code: Region.Id,
                    @SerializedName("label") val label: String) : Id()

            @SerializedClassName
            data class Grounds(
                    @SerializedName("groundSelection") val groundSelection: String,
                    @SerializedName("label") val label: String) : Id()

            @SerializedClassName
            data class Location(
                    @SerializedName("name") val name: String,
                    @SerializedName("city") val city: String,
                    @SerializedName("country") val country: String,
                    @SerializedName("coordinates") val coordinates: Coordinates?) : Id()

            /**
             * Unlike Location, this subtype requires coordinates, and only its label may be null.
             */
            @SerializedClassName
            data class GeographicCoordinateSystem(
                    @SerializedName("coordinates") val coordinates: Coordinates,
                    @SerializedName("label") val label: String?
            ) : Id()
        }
    }
}
