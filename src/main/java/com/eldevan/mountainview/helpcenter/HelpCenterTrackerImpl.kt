/*
 * Turns help-center screen actions into analytics events, and on construction records
 * forward-tracking details naming the screen the help center was opened from. Every handler
 * follows the same order: contextualize a named event, put its properties, then call track, so any
 * property must be added before track. Forward-tracking calls go to the supplied tracker through
 * delegation, and the init block uses that to store the entry details.
 */
package com.eldevan.mountainview.helpcenter

import com.eldevan.help.views.ghc.HelpCenterCoordinator
import com.eldevan.helpcenter.views.PriceFreezeCounts
import com.eldevan.helpcenter.views.TripType
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class HelpCenterTrackerImpl(entryPoint: HelpCenterCoordinator.EntryPoint, tracker: ForwardTrackingTracker) :
    HelpCenterActivity.Tracker, ForwardTrackingTracker by tracker {
    init {
        addForwardTrackingInfo(
            "com.eldevan.mountainview.helpcenter.INITIAL_DETAILS",
            trackable {
                // The when is used as an expression, so it must cover every EntryPoint case;
                // adding an entry point needs a branch here or the class won't compile.
                val screen = when (entryPoint) {
                    HelpCenterCoordinator.EntryPoint.HomeScreen -> "homescreen"
                    HelpCenterCoordinator.EntryPoint.Settings -> "settings"
                }
                put("screen", screen)
            }
        )
    }

    override fun onSearchHelpArticle(value: String) {
        val event = AirMixpanelEvent.SEARCHED_HELP_ARTICLE.contextualize()
        // The search text is sent exactly as the caller passes it, with no trimming or length
        // check.
        event.put("search_text", value)
        event.track()
    }

    override fun onViewedHelpCenter() {
        AirMixpanelEvent.VIEWED_HELPCENTER.contextualize().track()
    }

    override fun onViewPriceFreeze(activeFreezeCount: Int, expiredFreezeCount: Int, exchangedFreezeCount: Int) {
        val event = AirMixpanelEvent.PF_VIEWED_GHC
            .contextualize()
        // The counts are sent as given; this event reports exchanged freezes, while the support
        // events below report refunded and exercised ones.
        event.putAll(
            mapOf(
                "active_ghc_pfs" to activeFreezeCount,
                "expired_ghc_pfs" to expiredFreezeCount,
                "exchanged_ghc_pfs" to exchangedFreezeCount,
            )
        )
        event.track()
    }

    override fun onTappedFAQArticle(name: String, url: String) {
        val event = AirMixpanelEvent.TAPPED_FAQ_ARTICLE.contextualize()
        event.put("article_name", name)
        event.put("article_url", url)
        event.track()
    }

    override fun onViewedHelpCenterSeeAll(tripType: TripType, priceFreezeCounts: PriceFreezeCounts) {
        val event = AirMixpanelEvent.VIEWED_HELPCENTER_ALL.contextualize()
        // As in the init block, the exhaustive when forces a mapping for each new TripType.
        val productType = when (tripType) {
            TripType.Air -> "air"
            TripType.Freeze -> "freeze"
            TripType.Hotel -> "hotel"
            TripType.Ground -> "ground"
        }
        event.put("product_type", productType)
        // Only for freeze type of products send these additional properties
        if (tripType == TripType.Freeze) {
            // For example, Freeze with counts 2, 1 and 0 adds active_ghc_pfs=2, expired_ghc_pfs=1
            // and exchanged_ghc_pfs=0 next to product_type "freeze"; Hotel sends only
            // product_type.
            val properties = mapOf(
                "active_ghc_pfs" to priceFreezeCounts.activeFreezes,
                "expired_ghc_pfs" to priceFreezeCounts.expiredFreezes,
                "exchanged_ghc_pfs" to priceFreezeCounts.exchangedFreezes
            )
            event.putAll(properties)
        }
        event.track()
    }

    override fun onTappedHelpCenterAirBooking(trackable: Trackable?) {
        val event = AirMixpanelEvent.TAPPED_HELPCENTER_AIR_BOOKING.contextualize()
        // With a null trackable the event goes out with only its contextual properties; otherwise
        // the trackable writes its own arguments into the event first.
        trackable?.trackingArgs(event)
        event.track()
    }

    override fun onCallPhoneSupport(activeFreezeCount: Int, expiredFreezeCount: Int, refundedFreezeCount: Int, exercisedFreezeCount: Int) {
        val event = AirMixpanelEvent.PRICE_FREEZE_TAPPED_CONTACT_SUPPORT
            .contextualize()
        event.put("active_ghc_pfs", activeFreezeCount)
        event.put("product_type", "freeze")
        event.put("expired_ghc_pfs", expiredFreezeCount)
        event.put("refunded_ghc_pfs", refundedFreezeCount)
        event.put("exercised_ghc_pfs", exercisedFreezeCount)
        // The phone and FAQ support events carry the same freeze-count keys, and this flag is the
        // only property that sets them apart.
        event.put("is_phone", true)
        event.track()
    }

    override fun onTappedFAQSupport(activeFreezeCount: Int, expiredFreezeCount: Int, refundedFreezeCount: Int, exercisedFreezeCount: Int) {
        val event = AirMixpanelEvent.PRICE_FREEZE_TAPPED_FAQS
            .contextualize()
        event.put("active_ghc_pfs", activeFreezeCount)
        event.put("product_type", "freeze")
        event.put("expired_ghc_pfs", expiredFreezeCount)
        event.put("refunded_ghc_pfs", refundedFreezeCount)
        event.put("exercised_ghc_pfs", exercisedFreezeCount)
        event.track()
    }
}
