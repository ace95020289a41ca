/*
 * Sends analytics events for fare viewing, fare-detail loading and fare selection. Forward
 * tracking and VIP support calls are delegated to the injected trackers. Each event builds a
 * contextual shell, fills it with tracking arguments and then tracks it.
 */
package com.eldevan.mountainview.air.shop.faredetail

import com.eldevan.air.search.FareDetailsManager
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class FareDetailTrackerImpl(val tracker: ForwardTrackingTracker, vipSupportTracker: VipSupportTracker)
    : FareDetailTracker, ForwardTrackingTracker by tracker, VipSupportTracker by vipSupportTracker {

    override fun fareClassViewed(fare: FareDetailsManager.FareDetail) {
        // The cast assumes contextualize returns a ContextualEventShell. A fare with no tracking
        // properties still sends the bare event.
        val shell = AirMixpanelEvent.VIEWED_FARE_CLASS.contextualize() as ContextualEventShell
        fare.trackingProperties?.trackingArgs(shell)
        shell.track()
    }

    override fun fareDetailsLoaded(
        fare: FareDetailsManager.FareDetail,
        prevScreen: Trackable?
    ) {
        val shell = AirMixpanelEvent.VIEWED_TRIP_SUMMARY.contextualize() as ContextualEventShell
        // Previous-screen arguments are written to the shell before the fare's arguments.
        prevScreen?.trackingArgs(shell)
        fare.trackingProperties?.trackingArgs(shell)
        shell.track()
    }

    override fun fareSelected(fare: FareDetailsManager.FareDetail) {
        // Before the checkout event, two forward-tracking entries are recorded: the basic-or-LCC
        // flag, and the fare's tracking properties (possibly null).
        addForwardTrackingInfo(
            "com.eldevan.mountainview.activities.BASIC_FARE",
            trackable { put("basicFare", fare.isBasicOrLcc) }
        )

        addForwardTrackingInfo(
            "com.eldevan.mountainview.activities.BASIC_ECONOMY_UPGRADES_FARE",
            fare.trackingProperties
        )

        val shell = AirMixpanelEvent.CHECKOUT.contextualize() as ContextualEventShell
        fare.trackingProperties?.trackingArgs(shell)
        shell.track()
    }
}
