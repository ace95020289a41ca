/*
 * Lower-level contract that the cancellation manager wraps; both calls return a Maybe, and the
 * card value and cvv may be null.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import io.reactivex.Maybe

interface CFarTripCancellationProvider {

    fun cancelCFarTrip(itineraryId: Itinerary.Id, encryptedCardTypeBuilder: String?, cvv: String?): Maybe<CFarCancellationResult>
    fun getCFarCancellationOption(itineraryId: Itinerary.Id) : Maybe<CFarCancellationScenario>

}
