/*
 * Handles a watch tap: it queues a reducer for the tapped id, then asks the watch manager to add
 * the watch and queues the outcome as a change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.model.Pricing

/**
 * "Watch" the given lodging item.
 */
internal class WatchClickedReference(
        private val delegate: LodgingMapViewModelDelegate,
) : (String, Pricing?, TravelDates, GuestsSelection) -> Unit {
    override fun invoke(id: String, price: Pricing?, dates: TravelDates, guests: GuestsSelection) {
        delegate.enqueue(OnWatchClickedReducer(delegate, id))
        // The arguments are passed in a different order than invoke receives them. The result is
        // cast to LodgingWatches before mapping, so a value of another type fails and, like any
        // other error, is turned into a change by WatchClickedErrorHandler.
        delegate.lodgingWatchManager.addWatch(dates, guests, price, id)
                .cast(LodgingWatches::class.java)
                .map(WatchedChangeMapper(delegate, id))
                .onErrorReturn(WatchClickedErrorHandler(delegate, id))
                .let { delegate.enqueue(it) }
    }
}
