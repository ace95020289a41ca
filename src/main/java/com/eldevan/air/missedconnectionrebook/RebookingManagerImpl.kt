/*
 * Implements RebookingManager by delegation and keeps no state beyond its two injected
 * dependencies. Entry and flight data come from RebookingProvider and are converted into
 * LoadableData streams. Confirmation requests go straight to RebookingConfirmationClient.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData

import io.reactivex.Maybe
import io.reactivex.Observable

class RebookingManagerImpl (
        val provider: RebookingProvider,
        val confirmationClient: RebookingConfirmationClient
) : RebookingManager {

    override fun getEntry(): Observable<LoadableData<Unit, RebookingManager.RebookingEntry, Throwable>> {

        // An error that is already a MissedConnectionEntryRetrieveFailed passes through unchanged,
        // so an Error keeps its title. Any other throwable, such as an IOException, is wrapped in
        // Failure, so every entry error is a MissedConnectionEntryRetrieveFailed.
        return provider
                .getRebookingEntry()
                .toLoadableData(Unit) { throwable ->
                    if (throwable is RebookingManager.MissedConnectionEntryRetrieveFailed) throwable
                    else RebookingManager.MissedConnectionEntryRetrieveFailed.Failure(throwable)
                }
    }

    override fun getFlightTabs(): Observable<LoadableData<Unit, RebookingManager.RebookingFlightData, Throwable>> {
        // Unlike getEntry, the identity lambda passes each error through unmapped.
        return provider.getFlightData()
                .toLoadableData(Unit) { it }
    }

    override fun loadRebookingConfirmation(
        bookingSessionToken: String,
        originalItineraryId: Itinerary.Id,
        tripReference: TripReference,
        sliceDirection: SliceDirection
    ): Maybe<RebookingConfirmationDetails> {
        // Forwards all four arguments by name and returns the client's Maybe as it is.
        return confirmationClient.loadRebookingConfirmation(
            bookingSessionToken = bookingSessionToken,
            originalItineraryId = originalItineraryId,
            tripReference = tripReference,
            sliceDirection = sliceDirection
        )
    }
}
