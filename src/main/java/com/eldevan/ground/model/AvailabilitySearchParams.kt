package com.eldevan.ground.model

import com.eldevan.location.Coordinates
import com.eldevan.location.Region
import org.joda.time.LocalDateTime
import java.io.Serializable

/**
 * A car rental availability search: where and when the car is picked up and dropped off, the
 * driver's age, and optionally the flight it meets, the entry point to track and the filters the
 * results open with.
 */
data class AvailabilitySearchParams(
    val pickupLocation: LocationId,
    val dropOffLocation: LocationId,
    val pickUpDateTime: LocalDateTime,
    val dropOffDateTime: LocalDateTime,
    val driverAge: Int,
    val flightInfo: FlightInfo? = null,
    val trackingEntryType: String? = null,
    val startingFilters: List<String>? = null
) : Serializable {

    /**
     * How a pick-up or drop-off place is named to the server; [label] is what the user sees.
     */
    sealed class LocationId : Serializable {
        /** An airport, by its region code. */
        data class Flight(val code: Region.Id, val label: String) : LocationId()

        /** A place the ground search itself returned. */
        data class Grounds(val groundSelection: String, val label: String) : LocationId()

        /** An address, such as a hotel's. */
        data class Location(
            val name: String,
            val city: String,
            val country: String,
            val coordinates: Coordinates?
        ) : LocationId()

        /** A point on the map, with an optional label. */
        data class GeographicCoordinateSystem(val coordinates: Coordinates, val label: String?) : LocationId()
    }

    /** The flight the rental meets, for pick-up at its arrival. */
    data class FlightInfo(
        val flightNumber: String?,
        val codeSharedCarrier: String?,
        val originCode: String,
        val departureDateTime: LocalDateTime,
        val destinationCode: String,
        val arrivalDateTime: LocalDateTime
    ) : Serializable
}
