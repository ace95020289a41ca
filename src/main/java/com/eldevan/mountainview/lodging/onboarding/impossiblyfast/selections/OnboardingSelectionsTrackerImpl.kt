/*
 * Sends a tracking event through the shared lodging tracker base each time a lodging row is shown
 * during onboarding, tagged with the lodging list screen title.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.tracking.MixpanelTracker
import org.joda.time.LocalDate

class OnboardingSelectionsTrackerImpl(
    mixpanelTracker: MixpanelTracker,
    lodgingTrackingStore: LodgingTrackingStore
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore,
    mixpanelTracker,
    Screen.LodgingList.title
), OnboardingSelectionsTracker {

    /**
     * Overrides the base default set of seven trackable types; the onboarding event below narrows
     * this to five, leaving out ENTRY_POINT and LODGING.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.ENTRY_POINT,
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
        LodgingTrackingStore.TrackableType.COMPARE_PRICES
    )

    /**
     * The row index is sent as given, and check_in_is_today compares the start day with the
     * current date in the device's default time zone, so a stay starting today gives true and one
     * starting tomorrow gives false. The lodging's own trackable data is passed alongside.
     */
    override fun lodgingDisplayedInOnboarding(index: Int, lodging: LodgingSmall, travelDates: TravelDates) {
        trackEvent(
            LodgingTrackingEvent.HOTEL_VIEWED_LODGING_IN_ONBOARDING,
            mapOf(
                "lodging_row_index" to index,
                "check_in_is_today" to travelDates.startDay.isEqual(LocalDate.now())
            ),
            arrayOf(
                LodgingTrackingStore.TrackableType.PLACE,
                LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
                LodgingTrackingStore.TrackableType.FILTERS,
                LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
                LodgingTrackingStore.TrackableType.COMPARE_PRICES
            ),
            lodging.trackable
        )
    }
}
