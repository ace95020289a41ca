/*
 * Sends the accommodation-type filter screen's analytics through the inherited trackEvent. Each
 * call maps to one PreFiltersTrackingEvent and, where needed, a property map built from the
 * arguments.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.filter.PreFiltersTrackingEvent
import com.eldevan.mountainview.lodging.lodging.model.AmenityType
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.tracking.MixpanelTracker

class AccommodationTypeFilterTrackerImpl(
        mixpanelTracker: MixpanelTracker,
        lodgingTrackingStore: LodgingTrackingStore,
        screen: String
) : BaseLodgingTracker<PreFiltersTrackingEvent>(
        lodgingTrackingStore,
        mixpanelTracker,
        screen
), AccommodationTypeFilterTracker {
    /**
     * Declares four LodgingTrackingStore categories as this tracker's default trackable types,
     * overriding the base class member.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> =
            arrayOf(
                LodgingTrackingStore.TrackableType.LODGING,
                LodgingTrackingStore.TrackableType.PLACE,
                LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
                LodgingTrackingStore.TrackableType.FILTERS
            )

    override fun hotelViewedAccommodationTypeFilter() {
        trackEvent(PreFiltersTrackingEvent.HOTEL_VIEWED_ACCOMMODATION_TYPE_FITLERS)
    }

    override fun hotelSelectedAccommodationTypeFilters(amenities: List<AmenityType>, savedChoices: Boolean, delta: AccommodationTypeFiltersDelta?) {
        trackEvent(
                PreFiltersTrackingEvent.HOTEL_TAPPED_SEARCH_WITH_ACCOMMODATION_TYPE_FILTER,
                listOfNotNull(
                        "amenities" to amenities.map { it.name },
                        "saved_choices" to savedChoices,
                        delta?.let { "interacted_with_amenities" to it.interactedWithAmenities }
                ).toMap()
        )
    }

    override fun hotelSkippedAccommodationTypeFilter() {
        trackEvent(PreFiltersTrackingEvent.HOTEL_TAPPED_SKIP_ACCOMMODATION_TYPE_FILTERS)
    }

    override fun hotelTappedAmenity(amenity: AmenityType) {
        // Sends the one tapped amenity's name as a plain string under the amenities key, not as a
        // list.
        trackEvent(
                PreFiltersTrackingEvent.HOTEL_TAPPED_AMENITY,
                mapOf("amenities" to amenity.name)
        )
    }
}
