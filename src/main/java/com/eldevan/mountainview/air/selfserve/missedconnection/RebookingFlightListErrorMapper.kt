/*
 * Replaces any flight-list load error with a Maybe that fails with a Failure carrying a fixed
 * message and the original throwable as cause.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingManager
import io.reactivex.Maybe

object RebookingFlightListErrorMapper : Function1<Throwable, Maybe<RebookingManager.RebookingFlightData>> {
    override fun invoke(e: Throwable): Maybe<RebookingManager.RebookingFlightData> {
        return Maybe.error(RebookingManager.MissedConnectionFlightListRetrieveFailed.Failure("Failed to load rebooking flight list", e))
    }
}
