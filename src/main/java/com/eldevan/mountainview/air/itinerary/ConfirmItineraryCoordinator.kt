/*
 * Navigation callbacks for itinerary confirmation: one after confirming, one opening a price
 * freeze offer given as raw JSON.
 */
package com.eldevan.mountainview.air.itinerary

import com.google.gson.JsonObject
import com.eldevan.navigation.Coordinator

interface ConfirmItineraryCoordinator : Coordinator {
    fun onItineraryConfirmed()
    fun onItineraryConfirmationViewPriceFreezeOffer(priceFreezeOffer: JsonObject)
}
