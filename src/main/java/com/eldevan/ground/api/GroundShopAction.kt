/*
 * Models the ground-shop actions as a sealed hierarchy serialized with Gson, with @SerializedName
 * fixing each JSON key and class-level annotations marking the sealed subtypes. Start holds
 * optional pickup and drop-off queries and nests its own sealed TripInformation hierarchy, whose
 * FlightTrip variant StartWithAvailability reuses.
 */
package com.eldevan.ground.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

@SealedClassSerializable
sealed class GroundShopAction {

    @SerializedClassName
    data class Start(
        @SerializedName("initialPickupQuery") val initialPickupQuery: String?,
        @SerializedName("initialDropOffQuery") val initialDropOffQuery: String?
    ) : GroundShopAction() {

        /**
         * Nested inside Start but referenced from StartWithAvailability as
         * Start.TripInformation.FlightTrip, so moving or renaming it changes both actions.
         */
        @SealedClassSerializable
        sealed class TripInformation {

            @SerializedClassName
            data class FlightTrip(
                @SerializedName("outbound") val outbound: FlightTripeSliceInformation,
                @SerializedName("inbound") val inbound: FlightTripeSliceInformation?
            ) : TripInformation() {

                /**
                 * Used for both slices, with outbound required and inbound nullable. Departure and
                 * arrival are Joda LocalDateTime values with no zone, which Gson has no built-in
                 * handling for, so the Gson setup must supply adapters.
                 */
                @SerializedClassName
                data class FlightTripeSliceInformation(
                    @SerializedName("flightNumber") val flightNumber: String?,
                    @SerializedName("codeSharedCarrier") val codeSharedCarrier: String?,
                    @SerializedName("originCode") val originCode: String,
                    @SerializedName("departureDateTime") val departureDateTime: LocalDateTime,
                    @SerializedName("destinationCode") val destinationCode: String,
                    @SerializedName("arrivalDateTime") val arrivalDateTime: LocalDateTime
                )
            }

            /**
             * HomeTrip and HotelTrip have identical fields and share LodgingLocation, so only the
             * subtype tells them apart.
             */
            @SerializedClassName
            data class HomeTrip(
                @SerializedName("checkInDate") val checkInDate: LocalDate,
                @SerializedName("checkOutDate") val checkOutDate: LocalDate,
                @SerializedName("location") val location: LodgingLocation
            ) : TripInformation()

            @SerializedClassName
            data class HotelTrip(
                @SerializedName("checkInDate") val checkInDate: LocalDate,
                @SerializedName("checkOutDate") val checkOutDate: LocalDate,
                @SerializedName("location") val location: LodgingLocation
            ) : TripInformation()

            /**
             * Not annotated as a sealed subtype: it is a plain value held by the lodging trips,
             * and all four fields are non-null.
             */
            data class LodgingLocation(
                @SerializedName("address") val address: String,
                @SerializedName("neighborhood") val neighborhood: String,
                @SerializedName("lat") val lat: Double,
                @SerializedName("lng") val lng: Double
            )
        }
    }

    /**
     * Only search is required, while flightInfo, trackingEntryType and startingFilters may be
     * null.
     */
    @SerializedClassName
    data class StartWithAvailability(
        @SerializedName("search") val search: SearchSelection,
        @SerializedName("flightInfo") val flightInfo: Start.TripInformation.FlightTrip?,
        @SerializedName("trackingEntryType") val trackingEntryType: String?,
        @SerializedName("startingFilters") val startingFilters: List<String>?
    ) : GroundShopAction()

    /**
     * Both fields are raw JsonElement trees kept unparsed, so their structure is not checked when
     * this action is deserialized.
     */
    @SerializedClassName
    data class StartWithVehicle(
        @SerializedName("availRS") val availRS: JsonElement,
        @SerializedName("vehicleAvail") val vehicleAvail: JsonElement
    ) : GroundShopAction()

}
