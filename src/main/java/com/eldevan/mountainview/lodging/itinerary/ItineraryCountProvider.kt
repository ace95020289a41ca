package com.eldevan.mountainview.lodging.itinerary

/**
 * Gives how many upcoming itineraries the user has, for the lodging entry-point tracking.
 */
interface ItineraryCountProvider {

    /**
     * Null while no itineraries have been loaded.
     */
    val upcomingItineraryCount: Int?
}
