/*
 * Declares the contract for fetching protection offers asynchronously and the bundle it returns:
 * offers, accepted choices, opaque booking parameters, tracking, inter-flow identifiers and a
 * selection-screen link.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.InterFlowsRemoteUILink
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.OffersData
import com.eldevan.tracking.event.Trackable
import io.reactivex.Maybe

interface ProtectionOffersManager {
    /**
     * Returning Maybe lets the result complete empty when no offers are emitted.
     */
    fun getOffers(): Maybe<ProtectionOffers>

    data class ProtectionOffers(
        val offers: List<OffersData>,
        val acceptedProtectionChoices: List<OfferChoice>,
        val opaqueBookingParameters: String?,
        val tracking: Trackable?,
        val interFlows: List<String>?,
        val offerSelectionScreen: InterFlowsRemoteUILink?
    )
}
