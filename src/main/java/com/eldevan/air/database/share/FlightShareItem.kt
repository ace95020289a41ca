/*
 * Defines the stored share record, keyed by itineraryId, whose Joda date fields and nested
 * alert-key wrapper are not plain column types and need Converters to become column values.
 */
package com.eldevan.air.database.share

import androidx.annotation.Keep
import androidx.room.Entity
import com.eldevan.air.models.Route
import com.eldevan.air.models.TripFilter
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

@Entity(
    tableName = "FlightShareItems",
    primaryKeys = [
        "itineraryId",
    ],
)
data class FlightShareItem(
    val itineraryId: String,
    val tripId: String,
    val fareId: String,
    val shopId: String,
    val expiryDate: LocalDateTime,
    val dateOfFlight: DateTime,
    val alertKey: AlertKeyWrapper
) {
    @Keep
    data class AlertKeyWrapper(
        val tripFilter: TripFilter,
        val route: Route,
        val departureDate: LocalDate,
        val returnDate: LocalDate?
    )
}
