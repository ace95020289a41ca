/*
 * Sends two slice-confirmation analytics events through the wrapped tracker. The class delegates
 * track and every other ForwardTrackingTracker member to that tracker. A confirmation event
 * carries the slice direction's enum name plus any extra args. A more-info event carries the
 * tapped URL.
 */
package com.eldevan.mountainview.air.confirmation

import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelConstants
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class SliceConfirmationTracker(val tracker: ForwardTrackingTracker,
                               val screenName: String?) : ForwardTrackingTracker by tracker {

    /**
     * The confirmed slice's direction goes with the event; null properties send it without them.
     */
    fun trackSliceConfirmation(sliceDirection: SliceDirection, trackingProperties: Trackable?) {
        track(
            AirMixpanelEvent.CONFIRMED_SLICE.contextualize()
                .put("direction", sliceDirection.name)
                .also { event -> trackingProperties?.trackingArgs(event) }
        )
    }

    fun trackMoreInfoUrl(url: String) {
        // Unlike the confirmation event, this one is built directly from a constant rather than
        // through contextualize.
        track(ContextualMixpanelEvent(AirMixpanelConstants.TAPPED_MORE_INFO).put("url", url))
    }
}
