/*
 * Shows an itinerary's fare announcement banners on FlightDetailsActivity and reports when the
 * user views a mixed cabin banner. The binding is set first, and the tracking step runs after it.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.fareAnnouncementBannersMapped
import com.eldevan.tracking.event.trackable

fun FlightDetailsActivity.setFareAnnouncementBanners(itinerary: Itinerary) {
    dataBindings.fareAnnouncementBanners = itinerary.fareAnnouncementBannersMapped()
    trackMixedCabinClassBanner(itinerary)
}

private fun FlightDetailsActivity.trackMixedCabinClassBanner(itinerary: Itinerary) {
    // If the itinerary has no banner list, this stays null and is passed to hasViewedMixedBanner
    // as null.
    val banners = itinerary.fareAnnouncementBanners?.map { it.toManagerModel() }
    if (mixedCabinBannerManager.value.hasViewedMixedBanner(banners = banners)) {
        mixedCabinBannerTracker.value.trackMixedFareBannerViewed(
            trackableProperties = trackable {
                putAll(itinerary.trackingProperties)
            },
        )
    }
}
