/*
 * Emits exactly one Boolean to the collector: whether the delegate's post-booking share manager
 * reports a flight share item for the delegate's itinerary id, wrapped as an Itinerary.Id.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.air.models.Itinerary
import kotlinx.coroutines.flow.FlowCollector

class ShareAvailabilityFlow(private val viewModelDelegate: TripSummaryViewModelDelegate) {
    suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.emit(
            viewModelDelegate.postBookingShareManager.isFlightShareItemAvailable(
                Itinerary.Id(
                    viewModelDelegate.itinerary.id
                )
            )
        )
    }
}
