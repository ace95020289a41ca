/*
 * Handles an unwatch tap by first queuing a reducer for the id, then queuing the outcome of
 * deleting the watch.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

/**
 * "Unwatch" the given lodging item.
 */
internal class UnwatchClickedReference(
        private val delegate: LodgingMapViewModelDelegate,
) : (String, TravelDates) -> Unit {
    override fun invoke(id: String, dates: TravelDates) {
        delegate.enqueue(OnUnwatchClickedReducer(delegate, id))
        // Success and failure both become changes for this id, so an error is queued as an
        // UnwatchFailedChangeMapper result rather than ending the stream.
        delegate.lodgingWatchManager.deleteWatch(id, dates)
                .map(UnwatchedChangeMapper(delegate, id))
                .onErrorReturn(UnwatchFailedChangeMapper(delegate, id))
                .let { delegate.enqueue(it) }
    }
}
