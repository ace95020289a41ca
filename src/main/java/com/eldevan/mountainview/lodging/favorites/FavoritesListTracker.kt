/*
 * Declares the two favorites-list interactions the tracker reports: tapping a lodging item and
 * tapping a strike-through price.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

interface FavoritesListTracker {
    fun onLodgingItemClicked(lodging: LodgingSmall, travelDates: TravelDates)
    fun onStrikeThroughPriceClicked()
}
