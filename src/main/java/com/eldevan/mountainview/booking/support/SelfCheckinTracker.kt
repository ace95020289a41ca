/*
 * Tracking callbacks for the self check-in screen's view, error and copy-and-go events, each given
 * the itinerary.
 */
package com.eldevan.mountainview.booking.support

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface SelfCheckinTracker {
    fun onViewScreen(itinerary: Itinerary)
    fun onError(itinerary: Itinerary)
    fun copyAndGo(itinerary: Itinerary)
}
