/*
 * Sends Mixpanel analytics for the CFar offer, offer options and completed cancellation, acting as
 * the tracker for both the scenario and option activities. Each event contextualizes an
 * AirMixpanelEvent, lets the scenario's tracking data and, where used, the itinerary's self-serve
 * tracking add their arguments, then calls track. Forward-tracking calls go to the supplied
 * tracker through delegation.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.option.CFarTripCancellationOptionActivity
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.scenario.CFarTripCancellationActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.preCancelTrackable
import com.eldevan.mountainview.models.v2.booking.itinerary.selfServeTrackable
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.forward.ForwardTrackingTracker

internal class CFarCancellationTracker(
    itineraryId: com.eldevan.air.models.Itinerary.Id,
    tracker: ForwardTrackingTracker
) : CFarTripCancellationActivity.Tracker, CFarTripCancellationOptionActivity.Tracker, ForwardTrackingTracker by tracker {

    /**
     * Looked up once at construction, so all events use the itinerary as it was when the tracker
     * was built.
     */
    private val itinerary: Itinerary = getItinerary(itineraryId.value)

    override fun viewedCFarOffer(offer: CFarCancellationScenario.Page) {
        // Only the viewed-offer event also adds pre-cancel forward-tracking info under the
        // cancellation key, before the Mixpanel event is sent.
        addForwardTrackingInfo("com.eldevan.mountainview.air.selfserve.CANCELLATION", itinerary.preCancelTrackable)
        AirMixpanelEvent.VIEWED_CFAR_OFFER.contextualize()
            .apply {
                // Missing tracking data is skipped through the safe calls, so the event is still
                // sent with fewer properties.
                offer.tracking?.trackingArgs(this)
                itinerary.selfServeTrackable?.trackingArgs(this)
            }
            .track()
    }

    override fun tappedCFarOfferOption(option: CFarCancellationScenario.ScenarioOption) {
        AirMixpanelEvent.TAPPED_CFAR_OFFER_OPTIONS.contextualize()
            .apply {
                option.tracking?.trackingArgs(this)
            }
            .track()
    }

    override fun viewCFarOfferOptions(options: CFarCancellationScenario.Multiple) {
        AirMixpanelEvent.VIEWED_CFAR_OFFER_OPTIONS.contextualize()
            .apply {
                options.tracking?.trackingArgs(this)
                // The options event is the only one that adds a fixed screen property.
                put("screen", "cfar_offer_options")
            }
            .track()
    }

    override fun completedCancellation(
        success: Boolean,
        offer: CFarCancellationScenario.Page
    ) {
        AirMixpanelEvent.COMPLETED_REQUEST_SELF_SERVE.contextualize()
            .apply {
                offer.tracking?.trackingArgs(this)
                itinerary.selfServeTrackable?.trackingArgs(this)
                // success is put after the tracking args have been added.
                put("success", success)
            }
            .track()
    }
}
