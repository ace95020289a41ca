/*
 * Tracking callbacks for an itinerary confirmation screen: viewing price-freeze info and offers,
 * viewing and confirming the full itinerary, and view or tap events for price-drop badges and
 * banners, each carrying its offer.
 */
package com.eldevan.mountainview.air.itinerary

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.tracking.event.Trackable

interface ConfirmItineraryTracker {
    fun onViewPriceFreezeInfo()

    fun onViewFullItinerary()
    fun onConfirmFullItinerary(priceFreezeShown: Boolean)


    fun onViewPriceDropBadge(offer: AirPriceDropOffer)

    fun onPriceDropBadgeTapped(offer: AirPriceDropOffer)

    fun onViewPriceDropBanner(offer: AirPriceDropOffer)

    fun onPriceDropBannerTapped(offer: AirPriceDropOffer)

    fun onViewPriceFreezeOffer(trackingProperties:Trackable)
}
