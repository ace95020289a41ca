/*
 * Lambda that reads the latest saved itinerary value each time it is called.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.mountainview.utils.SavedItem

internal val LatestItineraryLookup = {
    SavedItem.Itineraries.value.latest
}
