// Loopback stand-in for the app's travel backend, not the real server: builds the answers of LoopbackBackend from each request and the app's response models.
package com.eldevan.stub.backend

import com.eldevan.air.protection.ProtectionOffers
import com.eldevan.air.protection.attachments.ShopProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionPresentation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

/**
 * Protection answers of the stand-in backend: the flight quote (POST /api/v2/book/price, built by
 * BookingAnswers) of a round trip, one that comes back where it began, carries one protection
 * offer: a web flow link to [OFFER_LINK], which the booking shows after the payment method is
 * submitted. A one-way or open-jaw trip's quote has none.
 */
object ProtectionAnswers {

    const val OFFER_LINK = "https://loopback.test/protection/offer"

    /** The protection offers of the quoted [itinerary], or null when it is no round trip. */
    internal fun offers(itinerary: Itinerary): ProtectionOffers? {
        val slices = itinerary.itinerary.slices
        val roundTrip = slices.size > 1 &&
            slices.first().segments.first().origin.locationCode == slices.last().segments.last().destination.locationCode
        return if (roundTrip) ProtectionOffers(
            trackingProperties = null,
            attachments = listOf(ShopProtectionAttachment.ProtectionAttachment(ShopProtectionPresentation.WebFlowLink(OFFER_LINK, null))),
            interFlows = null,
        ) else null
    }
}
