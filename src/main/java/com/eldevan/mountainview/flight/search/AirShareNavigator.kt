/*
 * Declares the navigation that opens the loader for confirming a shared itinerary.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.search.models.ShareItineraryContext

interface AirShareNavigator {

    fun openShareConfirmItineraryLoader(context: ShareItineraryContext)
}
