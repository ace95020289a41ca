package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import io.reactivex.Completable

/**
 * Both calls key on the itinerary id. Completion alone signals success and carries no result.
 */
interface CancellationProvider {

    /**
     * Completes when the cancellation is requested, fails otherwise.
     */
    fun cancel(itineraryId: Itinerary.Id): Completable

    /**
     * Completes when the requested cancellation is aborted, fails otherwise.
     */
    fun abortCancellation(itineraryId: Itinerary.Id): Completable
}
