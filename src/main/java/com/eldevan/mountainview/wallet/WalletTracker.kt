/*
 * Sends wallet analytics events through the injected tracker, which handles every other Tracker
 * call by delegation. Wallet views carry a string saying where the wallet was opened from.
 */
package com.eldevan.mountainview.wallet

import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.Trackable

class WalletTracker(
    source: WalletSource,
    tracker: Tracker
) : WalletActivity.WalletTracker, Tracker by tracker {

    /**
     * Maps each source to the fixed string sent as the "source" property. A new WalletSource value
     * needs a branch here.
     */
    private val sourceConstant = when(source) {
        WalletSource.HomeScreenIcon -> "homescreen_icon"
        WalletSource.Funnel -> "funnel"
        WalletSource.Onboarding -> "onboarding"
        WalletSource.Takeover -> "takeover"
    }.exhaustive

    enum class WalletSource {
        HomeScreenIcon,
        Funnel,
        Onboarding,
        Takeover
    }

    override fun trackWalletViewed(trackingArgs: Trackable?) {
        track(
            AirMixpanelEvent.VIEWED_WALLET
                .contextualize()
                .put("source", sourceConstant)
                .appendTrackingArgs(trackingArgs)
        )
    }

    /**
     * Offer taps carry only the given tracking arguments, with no source property.
     */
    override fun trackOfferTapped(trackingArgs: Trackable) {
        track(
            AirMixpanelEvent.TAPPED_OFFER
                .contextualize()
                .appendTrackingArgs(trackingArgs)
        )
    }

}
