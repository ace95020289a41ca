/*
 * Defines the effects that the contact-airline delegate emits. One opens the trip details for an
 * itinerary, and the other copies a booking reference and opens the airline website.
 */
package com.eldevan.selfserve.contactairline

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingDetails
import java.net.URL

sealed class Effect {

    class ViewTripDetails(
            val itineraryId: Itinerary.Id
    ) : Effect() {
        override fun toString() = "ViewTripDetails(itineraryId=$itineraryId)"
        override fun hashCode() = itineraryId.hashCode()
        /**
         * The identity check returns early, and otherwise only another ViewTripDetails with an
         * equal itinerary id matches.
         */
        override fun equals(other: Any?) = this === other || other is ViewTripDetails
                && itineraryId == other.itineraryId
    }

    class CopyAndGoToAirlineWebsite(
            val reference: BookingDetails.Reference,
            val url: URL
    ) : Effect() {
        override fun toString() = "CopyAndGoToAirlineWebsite(reference=$reference, url=$url)"
        /**
         * Combines the two hashes as 31 * a + b, so hashes 2 and 5 give 67.
         */
        override fun hashCode() = 31 * reference.value.hashCode() + url.hashCode()
        override fun equals(other: Any?) = this === other
                || other is CopyAndGoToAirlineWebsite
                && reference == other.reference
                && url == other.url

    }
}
