/*
 * Renders the completed-trip list item at a position by passing that TripHolder and the flight,
 * hotel and car callbacks unchanged to TripComponent. The invoke operator's
 * LazyItemScope-plus-index shape matches a lazy list's indexed item lambda.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

internal class CompletedTripItems(
    private val completedTrips: List<TripHolder>,
    private val onFlightClicked: (Itinerary) -> Unit,
    private val onHotelClicked: (AppReservation) -> Unit,
    private val onCarsClicked: (GroundParcelable.CarRental) -> Unit
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) = TripComponent(
        tripHolder = completedTrips[index],
        onFlightClick = onFlightClicked,
        onHotelClick = onHotelClicked,
        onCarsClick = onCarsClicked
    )

}
