/*
 * Contract for running a cancellation and fetching its scenario; cancellation reports its outcome
 * as a stream of LoadableData, while the scenario lookup may complete empty.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.loadable.LoadableData
import io.reactivex.Maybe
import io.reactivex.Observable

interface CFarTripCancellationManager {

    fun cancelCFarTrip(
        itineraryId: Itinerary.Id,
        encryptedCardTypeBuilder: String?,
        cvv: String?
    ): Observable<LoadableData<Unit, CFarCancellationResult, CFarCancellationException>>

    fun getCFarCancellationOption(itineraryId: Itinerary.Id): Maybe<CFarCancellationScenario>

}
