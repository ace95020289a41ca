/*
 * Carries the inputs for a search as parcelable values, in one of two shapes: separate pick-up and
 * drop-off coordinates, or a single airport region id. Both shapes share driver age, pick-up and
 * drop-off times, an optional tracking map and optional starting filters. Code holding the sealed
 * base can read these shared values and branch exhaustively on the subtype.
 */
package com.eldevan.mountainview.models.routereport

import android.os.Parcelable
import com.eldevan.api.Coordinates
import com.eldevan.api.data.Region
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * Shared fields are open so each subclass redeclares them as its own constructor properties. A new
 * shared field must be added to both subclasses.
 */
sealed class CarsFunnelArgs(
    open val driverAge: Int,
    open val pickUpDateTime: LocalDateTime,
    open val dropOffDateTime: LocalDateTime,
    open val trackingContext: Map<String, String>?,
    open val startingFilters: List<String>?,
) : Parcelable {

    /**
     * Parcelize serialises only primary-constructor properties, so every field here, including the
     * overridden shared ones, is written and restored.
     */
    @Parcelize
    data class CoordinateSearch(
        val pickUpLocationCoordinates: Coordinates,
        val dropOffLocationCoordinates: Coordinates,
        override val driverAge: Int,
        override val pickUpDateTime: LocalDateTime,
        override val dropOffDateTime: LocalDateTime,
        override val trackingContext: Map<String, String>?,
        override val startingFilters: List<String>?,
    ) : CarsFunnelArgs(
        driverAge,
        pickUpDateTime,
        dropOffDateTime,
        trackingContext,
        startingFilters
    )

    /**
     * Holds one region id and no drop-off field, so one location serves both ends.
     */
    @Parcelize
    data class AirportSamePickUpAndDropOffSearch(
        val airportId: Region.Id,
        override val driverAge: Int,
        override val pickUpDateTime: LocalDateTime,
        override val dropOffDateTime: LocalDateTime,
        override val trackingContext: Map<String, String>?,
        override val startingFilters: List<String>?,
    ) : CarsFunnelArgs(
        driverAge,
        pickUpDateTime,
        dropOffDateTime,
        trackingContext,
        startingFilters
    )
}
