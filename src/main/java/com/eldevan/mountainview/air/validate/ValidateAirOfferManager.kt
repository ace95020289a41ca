/*
 * Contract for checking the shopped offer and getting an alert and screen.
 */
package com.eldevan.mountainview.air.validate

import io.reactivex.Maybe

interface ValidateAirOfferManager {
    fun validateOffer(): Maybe<ValidateAirOfferResponse>
}
