/*
 * Builds analytics events for the review details screen and tags each one with the screen name
 * before sending it through the wrapped forward tracker. VIP support tracking calls go straight to
 * the wrapped VIP tracker.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.forward.ForwardTrackingTracker

class ReviewDetailsTrackerImpl(
    private val screenName: String?,
    tracker: ForwardTrackingTracker,
    val countdownManager: CountdownManager,
    val vipSupportTracker: VipSupportTracker
) : ReviewDetailsTracker,
    ForwardTrackingTracker by tracker,
    VipSupportTracker by vipSupportTracker {

    override fun trackViewedReviewDetails() {
        track(
            AirMixpanelEvent.REVIEW_DETAILS.contextualize().apply {
                put("screen", screenName)
                // The countdown state is read when this call runs, so the event records the
                // countdown time held at the moment the screen is viewed.
                put("session_countdown", countdownManager.state.value.time)
            }
        )
    }

    override fun trackViewedReviewDetailsSwipe() {
        this.track(AirMixpanelEvent.VIEWED_REVIEW_DETAILS_SWIPE.contextualize().apply { put("screen", screenName) })
    }

    override fun trackScrolledView() {
        this.track(AirMixpanelEvent.SCROLLED_VIEW.contextualize().apply { put("screen", screenName) })
    }
}
