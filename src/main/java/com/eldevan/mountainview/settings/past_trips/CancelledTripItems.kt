/*
 * Renders the cancelled-trip list item at a given position by passing the matching TripHolder and
 * the three per-type click callbacks to TripComponent. The invoke operator takes a LazyItemScope
 * and an index, which matches a lazy list's indexed item lambda.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

internal class CancelledTripItems(
    private val cancelledTrips: List<TripHolder>,
    private val onFlightClicked: (Itinerary) -> Unit,
    private val onHotelClicked: (AppReservation) -> Unit,
    private val onCarsClicked: (GroundParcelable.CarRental) -> Unit
) {

    @Composable
    operator fun invoke(
        lazyListItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must fall within cancelledTrips' bounds, or the list access throws.
        TripComponent(
            tripHolder = cancelledTrips[index],
            onFlightClick = onFlightClicked,
            onHotelClick = onHotelClicked,
            onCarsClick = onCarsClicked
        )
    }

}
