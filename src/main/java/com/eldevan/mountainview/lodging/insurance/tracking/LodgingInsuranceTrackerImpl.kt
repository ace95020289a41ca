/*
 * Sends lodging insurance analytics events through the shared lodging tracker base, which is given
 * the tracking store, the Mixpanel tracker and the screen name. Each public method picks one
 * LodgingInsuranceTrackingEvent and passes trackEvent a single-entry property map describing the
 * interaction.
 */
package com.eldevan.mountainview.lodging.insurance.tracking

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.insurance.LodgingInsuranceTracker
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.tracking.MixpanelTracker

class LodgingInsuranceTrackerImpl(
    mixpanelTracker: MixpanelTracker,
    lodgingTrackingStore: LodgingTrackingStore,
    screen: String
) : BaseLodgingTracker<LodgingInsuranceTrackingEvent>(
    lodgingTrackingStore, mixpanelTracker, screen
), LodgingInsuranceTracker {

    /**
     * Trackable types handed to the base tracker for its events; the list includes
     * LODGING_INSURANCE alongside the lodging, place, search, filter, pricing and price comparison
     * types.
     */
    override val defaultTrackableTypes: Array<TrackableType> = arrayOf(
        TrackableType.LODGING,
        TrackableType.PLACE,
        TrackableType.SEARCH_AND_AVAILABILITY,
        TrackableType.FILTERS,
        TrackableType.PRICE_AND_PROVIDER,
        TrackableType.COMPARE_PRICES,
        TrackableType.LODGING_INSURANCE
    )

    /**
     * Enum values are sent by name, so renaming a LodgingInsuranceOfferLocation or InfoType
     * constant changes the recorded property value.
     */
    override fun hotelViewedInsurance(location: LodgingInsuranceTracker.LodgingInsuranceOfferLocation) {
        trackEvent(
            LodgingInsuranceTrackingEvent.HOTEL_VIEWED_INSURANCE,
            mapOf("insurance_offer_location" to location.name)
        )
    }

    override fun hotelViewedInsuranceInfo(type: LodgingInsuranceTracker.InfoType) {

        trackEvent(
            LodgingInsuranceTrackingEvent.HOTEL_VIEWED_INSURANCE_INFO,
            mapOf("type" to type.name)
        )
    }

    /**
     * Boolean answers are sent as the raw value rather than as text, unlike the enum-based events
     * above.
     */
    override fun hoteliewedResidencyConfirm(insuranceConfirmedResidency: Boolean) {
        trackEvent(
            LodgingInsuranceTrackingEvent.HOTEL_VIEWED_RESIDENCY_CONFIRM,
            mapOf("insurance_confirmed_residency" to insuranceConfirmedResidency)
        )
    }

    override fun hotelTappedSelectedInsurance(insuranceOfferAccepted: Boolean) {
        trackEvent(
            LodgingInsuranceTrackingEvent.HOTEL_TAPPED_SELECTED_INSURANCE,
            mapOf("insurance_offer_accepted" to insuranceOfferAccepted)
        )
    }
}
