/*
 * Declares the analytics calls the budget filter screen makes: its view, a skip, each price or
 * rating change, and the final selection with an optional interaction delta.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.mountainview.lodging.lodging.model.StarRating

interface BudgetFilterTracker {
    fun hotelViewedBudgetFilter()
    fun hotelSkippedBudgetFilter()
    fun hotelChangedMaxPricePerNight(maxPricePerNight: Double)
    fun hotelTappedMinStarRating(minStarRating: StarRating)
    fun hotelTappedMinTravelerRating(minTravelerRating: Double)
    fun hotelSelectedBudgetFilters(minStarRating: StarRating, minTravelerRating: Double, maxPricePerNight: Double, savedChoices: Boolean, delta: BudgetFiltersDelta?)

}
