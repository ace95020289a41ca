/*
 * Passes both calls to the provider, turning the cancellation Maybe into a LoadableData stream
 * keyed by Unit.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import io.reactivex.Maybe
import io.reactivex.Observable

class CFarTripCancellationManagerImpl(private val provider: CFarTripCancellationProvider) : CFarTripCancellationManager {

    override fun cancelCFarTrip(itineraryId: Itinerary.Id, encryptedCardTypeBuilder: String?, cvv: String?) : Observable<LoadableData<Unit, CFarCancellationResult, CFarCancellationException>> =
        provider.cancelCFarTrip(itineraryId, encryptedCardTypeBuilder, cvv).toLoadableData(Unit) {
            // Keeps errors already of the sealed type, so an Error keeps its title; any other
            // throwable is wrapped in Failure.
            if (it is CFarCancellationException) it else CFarCancellationException.Failure(it)
        }

    override fun getCFarCancellationOption(itineraryId: Itinerary.Id) : Maybe<CFarCancellationScenario> =
        provider.getCFarCancellationOption(itineraryId)

}
