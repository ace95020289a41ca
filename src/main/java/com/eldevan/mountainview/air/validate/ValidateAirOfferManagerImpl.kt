/*
 * Checks the current shopped trip's offer with the server and turns the reply into the local
 * response. It waits for the first saved experiments item, then takes the first shopped trip and
 * sends its opaque booking parameters. A valid offer yields no alert. An invalid one hands the
 * updated parameters to the trip manager and carries the server's alert. A trip without opaque
 * parameters completes the result empty.
 */
package com.eldevan.mountainview.air.validate

import com.eldevan.air.api.validate.ValidateAirOfferRequest
import com.eldevan.air.api.validate.ValidateAirOfferResponse.OfferInvalid
import com.eldevan.air.api.validate.ValidateAirOfferResponse.OfferValid
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.cache.SavedItem
import com.eldevan.experiments.UserExperiments
import io.reactivex.Maybe

class ValidateAirOfferManagerImpl(
    val client: OfferValidationApi,
    val shoppedTripManager: ShoppedTripManager,
    private val experimentsSavedItem: SavedItem<UserExperiments>
) : ValidateAirOfferManager {

    override fun validateOffer(): Maybe<ValidateAirOfferResponse> {
        // Nothing below runs until the experiments item emits, and if its stream completes with no
        // item the whole result completes empty.
        return experimentsSavedItem
            .latestItem
            .firstElement()
            .flatMap {
                shoppedTripManager
                    .shoppedTrip
                    .firstElement()
                    .flatMap {
                        val opaqueParameters: String? = it.trip.bookingProperties?.opaqueParameters

                        // If bookingProperties or its opaqueParameters is null, no request is sent
                        // and the result completes empty.
                        opaqueParameters?.let {
                            client.validateOffers(ValidateAirOfferRequest(opaqueParameters))
                                .map {
                                    when (it) {
                                        is OfferValid -> ValidateAirOfferResponse(null, it.offerSelectionScreen)
                                        is OfferInvalid -> {
                                            // Passes the server's updated opaque parameters to the
                                            // trip manager, with null as the first argument,
                                            // before the alert is built.
                                            shoppedTripManager.updateBookingParameters(null, it.updatedOpaqueParameters)
                                            ValidateAirOfferResponse(
                                                Alert(
                                                    it.alert.title,
                                                    it.alert.subtitle,
                                                    it.alert.primaryCTA,
                                                    it.alert.secondaryCTA
                                                ),
                                                it.offerSelectionScreen
                                            )
                                        }
                                    }
                                }
                        } ?: Maybe.empty()
                    }
            }
    }
}
