/*
 * Reports that the VIP support info screen was viewed, attaching the offer's tracking properties
 * to the event. Every other ForwardTrackingTracker member is passed on unchanged to the injected
 * tracker through Kotlin's by delegation.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.forward.ForwardTrackingTracker

class VipSupportInfoTrackerImpl(
    private val tracker: ForwardTrackingTracker
) : VipSupportInfoFragment.Tracker, ForwardTrackingTracker by tracker {

    override fun onVipSupportViewedInfo(vipSupportOffer: VipSupportOffer) {
        AirMixpanelEvent.VIP_SUPPORT_VIEWED_INFO.contextualize()
            .appendTrackingArgs(vipSupportOffer.trackingProperties)
            .track()
    }
}
