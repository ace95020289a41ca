/*
 * Models the reply to a ground-bookings request as a sealed hierarchy with two concrete cases:
 * Bookings, a list of itineraries, or DetailedError, which wraps a DetailedServerError. Each
 * Itinerary combines pickup and drop-off LocationTime values, vehicle, vendor and supplier
 * records, and a Status taken from five fixed objects plus Unknown. Gson SerializedName
 * annotations fix the JSON keys, and the sealed types also carry the project's own serialization
 * annotations.
 */
package com.eldevan.ground.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.DetailedServerError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import java.net.URI
import org.joda.time.LocalDateTime

@SealedClassSerializable
@SerializedClassName
sealed class GroundBookingsResponse {
    /**
     * An empty bookings list is still a Bookings value, distinct from the DetailedError case.
     */
    @SerializedClassName
    data class Bookings(
        @SerializedName("bookings")
        val bookings: List<Itinerary>
    ) : GroundBookingsResponse()

    /**
     * Nested for scoping only; it does not extend GroundBookingsResponse, and here it is reached
     * only through Bookings.bookings.
     */
    data class Itinerary(
        @SerializedName("groundBookingId")
        val groundBookingId: String,
        @SerializedName("status")
        val status: Status,
        @SerializedName("pickUp")
        val pickUp: LocationTime,
        @SerializedName("dropOff")
        val dropOff: LocationTime,
        @SerializedName("vehicle")
        val vehicle: Vehicle,
        @SerializedName("vendor")
        val vendor: Vendor,
        @SerializedName("supplier")
        val supplier: Supplier
    )

    /**
     * Only airportCode and coordinates are nullable; every other field is declared non-null.
     */
    data class Location(
        @SerializedName("name")
        val name: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("airportCode")
        val airportCode: String?,
        @SerializedName("coordinates")
        val coordinates: Coordinates?
    )

    data class Coordinates(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double
    )

    data class Vehicle(
        @SerializedName("images")
        val images: Images,
        @SerializedName("kind")
        val kind: String,
        @SerializedName("label")
        val label: String?
    )

    data class Images(
        @SerializedName("illustration")
        val illustrations: URI
    )

    data class Vendor(
        @SerializedName("name")
        val name: String
    )

    /**
     * With no SerializedName, Gson's default naming takes the JSON key from the property name.
     */
    data class Supplier(
        val name: String
    )

    @SealedClassSerializable
    @SerializedClassName
    sealed class Status {
        @SerializedClassName
        object Pending : Status()

        @SerializedClassName
        object NotConfirmed : Status()

        @SerializedClassName
        object Confirmed : Status()

        @SerializedClassName
        object Cancelled : Status()

        @SerializedClassName
        object Failure : Status()

        // Unlike the five objects, this case is a data class that keeps raw JSON content instead
        // of a fixed status.
        data class Unknown(
            val value: JsonElement
        ) : Status()
    }
    /**
     * A Joda LocalDateTime carries no time zone or offset.
     */
    data class LocationTime(
        @SerializedName("dateTime")
        val dateTime: LocalDateTime,
        @SerializedName("location")
        val location: Location
    )

    @SerializedClassName
    data class DetailedError(@SerializedName("errorMessage") val errorMessage: DetailedServerError) : GroundBookingsResponse()
}
