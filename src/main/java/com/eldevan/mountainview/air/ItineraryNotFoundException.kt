/*
 * Thrown when no saved itinerary matches an id; the message names that id.
 */
package com.eldevan.mountainview.air

class ItineraryNotFoundException(
        itineraryId: String
) : IllegalStateException("No itinerary found for $itineraryId")
