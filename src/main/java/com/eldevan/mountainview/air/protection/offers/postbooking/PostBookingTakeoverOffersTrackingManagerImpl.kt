/*
 * Builds the analytics payload for a post-booking takeover offer as one Trackable, adding
 * properties in a fixed order: the offer's seen count, the matching itinerary's departure lead
 * time and properties, the caller's extras, then the offer's own properties.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import com.eldevan.air.protection.offers.PostBookingTakeoverOffersManager
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersTrackingManager
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.departureDate
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable as trackableFunction
import org.joda.time.Days
import org.joda.time.LocalDate

class PostBookingTakeoverOffersTrackingManagerImpl(
    private val postBookingTakeoverOffersManager: PostBookingTakeoverOffersManager,
    private val itineraries: List<Itinerary>
) : PostBookingTakeoverOffersTrackingManager {

    private val trackable: (ContextualMixpanelWrapper.() -> ContextualMixpanelWrapper) -> Trackable =
        ::trackableFunction

    // Whole days from today until the given date
    private val daysBetween: (LocalDate) -> Int =
        { untilLocalDate -> Days.daysBetween(LocalDate(), untilLocalDate).days }

    override fun addTrackingProperties(
        offerWrapper: PostBookingTakeoverOfferWrapper,
        extras: ContextualMixpanelWrapper.() -> Unit
    ): Trackable {
        return trackable {
            val offerDisplayCount = postBookingTakeoverOffersManager.seenCountPerItinerary(offerWrapper)
            put("takeover_display_count", offerDisplayCount)

            // When no itinerary has the offer's itinerary id, the advance and itinerary properties
            // are left out; with duplicate ids, only the first match is used.
            itineraries.firstOrNull { it.id == offerWrapper.itineraryId }?.let { itinerary ->
                val departureDateTime = itinerary.departureDate()
                // Negative once departure has passed: today the 10th and departure the 13th gives
                // 3, and the reverse gives -3.
                put("post_booking_advance", daysBetween(departureDateTime))
                putAll(itinerary.trackingProperties)
            }

            // Caller extras come after the itinerary properties and before the offer's properties.
            extras.invoke(this)

            putAll(offerWrapper.offer.trackingProperties)
        }
    }
}
