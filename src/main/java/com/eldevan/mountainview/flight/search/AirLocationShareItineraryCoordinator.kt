/*
 * Declares the two steps of sharing an itinerary: showing a loader for a share context, then
 * showing a confirmation built from the trip and its solutions.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.models.ShareItineraryContext

interface AirLocationShareItineraryCoordinator {
    fun showItineraryShareLoader(shareContext: ShareItineraryContext)
    fun showSharedItineraryConfirmation(
        shareContext: ShareItineraryContext,
        trip: Trip,
        solutions: Solutions
    )
}
