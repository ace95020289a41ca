/*
 * Adapts a stream of values into InnerStateChange emissions, turning each value into a
 * ShareAvailabilityChange sent to the wrapped collector.
 */
package com.eldevan.mountainview.booking.tripsummary

import kotlinx.coroutines.flow.FlowCollector

class ShareAvailabilityFlowCollector<T>(
    private val collector: FlowCollector<InnerStateChange>,
    private val viewModelDelegate: TripSummaryViewModelDelegate
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit(
            ShareAvailabilityChange(
                viewModelDelegate,
                value as Boolean
            )
        )
}
