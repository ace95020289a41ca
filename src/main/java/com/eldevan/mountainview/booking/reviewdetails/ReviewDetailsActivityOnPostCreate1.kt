/*
 * Handles price-freeze entry-point effects for the activity. A PriceFreezeSelected effect is first
 * tracked as an analytics event and then opens the freeze offer. Every other effect is ignored.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell

class ReviewDetailsActivityOnPostCreate1(
    private val activity: ReviewDetailsActivity,
) : (com.eldevan.air.pricefreeze.entryPoint.Effect) -> Unit {
    override fun invoke(effect: com.eldevan.air.pricefreeze.entryPoint.Effect) {
        when (effect) {
            is com.eldevan.air.pricefreeze.entryPoint.Effect.PriceFreezeSelected -> {
                val event = AirMixpanelEvent.CHOOSE_PRICE_FREEZE.contextualize() as ContextualEventShell
                event.put("screen", "checkout")
                // The effect's own tracking properties are appended after the fixed screen
                // property.
                event.appendTrackingArgs(effect.trackingProperties)
                activity.track(event)

                // Throws if the effect has no remoteUILink, and by then tracking has already
                // happened.
                activity.reviewDetailsCoordinator.value.viewPriceFreezeOffer(effect.remoteUILink!!)
            }
            else -> Unit
        }
    }
}
