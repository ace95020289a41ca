/*
 * Implements the budget filter analytics. Each call maps to one PreFiltersTrackingEvent and, where
 * there is a value, a small property map, and both go to trackEvent, which is inherited from
 * BaseLodgingTracker. The screen name and both collaborators go straight to the base class, and
 * the four trackable types listed below override the base's defaults. Property keys are shared
 * between events, so the price and ratings reported during interaction use the same names as those
 * in the final selection.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.FILTERS
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.LODGING
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PLACE
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY
import com.eldevan.mountainview.lodging.filter.PreFiltersTrackingEvent
import com.eldevan.mountainview.lodging.filter.PreFiltersTrackingEvent.HOTEL_CHANGED_PRICE_PER_NIGHT
import com.eldevan.mountainview.lodging.filter.PreFiltersTrackingEvent.HOTEL_TAPPED_SEARCH_WITH_BUDGET_FILTER
import com.eldevan.mountainview.lodging.filter.PreFiltersTrackingEvent.HOTEL_TAPPED_SKIP_BUDGET_FILTERS
import com.eldevan.mountainview.lodging.filter.PreFiltersTrackingEvent.HOTEL_TAPPED_STAR_RATING
import com.eldevan.mountainview.lodging.filter.PreFiltersTrackingEvent.HOTEL_TAPPED_TRAVELER_RATING
import com.eldevan.mountainview.lodging.filter.PreFiltersTrackingEvent.HOTEL_VIEWED_BUDGET_FILTERS
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.tracking.MixpanelTracker

/**
 * The constructor takes the Mixpanel tracker first, but the base class takes the tracking store
 * first, so the two are swapped when passed on.
 */
class BudgetFilterTrackerImpl(mixpanelTracker: MixpanelTracker, lodgingTrackingStore: LodgingTrackingStore, screen: String) : BaseLodgingTracker<PreFiltersTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
    BudgetFilterTracker {

    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LODGING,
        PLACE,
        SEARCH_AND_AVAILABILITY,
        FILTERS
    )

    override fun hotelViewedBudgetFilter() = trackEvent(HOTEL_VIEWED_BUDGET_FILTERS)

    override fun hotelSkippedBudgetFilter() = trackEvent(HOTEL_TAPPED_SKIP_BUDGET_FILTERS)

    override fun hotelChangedMaxPricePerNight(maxPricePerNight: Double) = trackEvent(HOTEL_CHANGED_PRICE_PER_NIGHT, mapOf("price" to maxPricePerNight))

    /**
     * Star ratings are sent as the enum constant's name, not as a number.
     */
    override fun hotelTappedMinStarRating(minStarRating: StarRating) = trackEvent(HOTEL_TAPPED_STAR_RATING, mapOf("lodging_star_rating" to minStarRating.name))

    override fun hotelTappedMinTravelerRating(minTravelerRating: Double) = trackEvent(HOTEL_TAPPED_TRAVELER_RATING, mapOf("lodging_tripadvisor_rating" to minTravelerRating))

    override fun hotelSelectedBudgetFilters(minStarRating: StarRating, minTravelerRating: Double, maxPricePerNight: Double, savedChoices: Boolean, delta: BudgetFiltersDelta?)
     = trackEvent(
            HOTEL_TAPPED_SEARCH_WITH_BUDGET_FILTER, listOfNotNull(
                "lodging_star_rating" to minStarRating.name,
                "lodging_tripadvisor_rating" to minTravelerRating,
                "price" to maxPricePerNight,
                "saved_choices" to savedChoices,
                delta?.let { "interacted_with_star_rating" to it.interactedWithStarRating },
                delta?.let { "interacted_with_traveler_rating" to it.interactedWithTravelerRating },
                delta?.let { "interacted_with_max_price" to it.interactedWithMaxPrice }
            ).toMap()
        )
}
