/*
 * Reactive remote calls that read, add and delete a user's lodging watches, each returning a Maybe
 * of the resulting LodgingWatches.
 */
package com.eldevan.mountainview.lodging.watch.api

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

import io.reactivex.Maybe

interface LodgingWatchApi {

    fun getUserWatches(): Maybe<LodgingWatches>

    fun addWatch(
        lodgingId: String,
        travelDates: TravelDates,
        guestsSelection: GuestsSelection
    ): Maybe<LodgingWatches>

    /**
     * Takes no guest selection, unlike addWatch.
     */
    fun deleteWatch(
        lodgingId: String,
        travelDates: TravelDates
    ): Maybe<LodgingWatches>
}
