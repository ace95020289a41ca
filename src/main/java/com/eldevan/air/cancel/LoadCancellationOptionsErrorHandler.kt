/*
 * Error fallback for loading cancellation options: it logs the failure with the itinerary id, then
 * recovers with a default option.
 */
package com.eldevan.air.cancel

import com.eldevan.air.selfserve.TripCancelManager
import io.reactivex.Maybe

internal class LoadCancellationOptionsErrorHandler(private val delegate: TripCancelViewModelDelegate) :
    (Throwable) -> Maybe<TripCancelManager.CancellationOption> {
    override fun invoke(throwable: Throwable): Maybe<TripCancelManager.CancellationOption> {
        delegate.logger.e(Exception("Could not load cancellation options for itinerary '${delegate.itineraryId}'",
                throwable))

        // Returning ViaSupport instead of rethrowing lets the stream go on and send the user to
        // contact support.
        return Maybe.just(TripCancelManager.CancellationOption.ViaSupport)
    }
}
