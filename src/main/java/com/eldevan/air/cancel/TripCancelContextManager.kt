/*
 * Declares reading the selected cancellation option as a stream, and setting that option, an
 * alternate option and the itinerary id.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.utils.Option

import io.reactivex.Observable

interface TripCancelContextManager {
    /**
     * Wrapped in Option so an absent selection can be emitted without putting null in the stream.
     */
    val cancellationOption: Observable<Option<TripCancelManager.CancellationOption>>

    fun setAlternateOption(alternateOption: TripCancelManager.AlternateOption?)
    fun setCancellationOption(cancellationOption: TripCancelManager.CancellationOption)
    fun setId(id: Itinerary.Id)
}
