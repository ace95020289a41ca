/*
 * Lets the wallet screen react to user and lifecycle effects. It takes its view model,
 * coordinator, tracker and dialog factory from the current navigation scope, and closes at once
 * when that scope is no longer valid. Each effect is handled in one of three ways: it closes the
 * screen, it records a wallet view, or it records an offer tap and may open a funnel.
 */
package com.eldevan.mountainview.wallet

import android.os.Bundle
import com.eldevan.hopper_ui.api.Action
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.wallet.views.Effect
import com.eldevan.wallet.views.WalletViewModel

class WalletActivity : com.eldevan.wallet.views.WalletActivity() {

    override val viewModel: WalletViewModel by injectScoped()
    private val coordinator: WalletCoordinator by injectScoped()
    private val tracker: WalletTracker by injectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate runs first, so the base class is set up before the screen is closed.
        if (isScopeInvalid()) finish()
    }

    override fun Effect.consume() {
        when (this) {
            is Effect.OnClose -> finish()
            is Effect.OnCtaTapped -> {
                // The tap is tracked before any navigation, using a copy of the offer's tracking
                // properties.
                tracker.trackOfferTapped(trackable {
                    putAll(this@consume.offer.trackingProperties)
                })
                offer.primaryCTA?.onTap?.let {
                    // Only funnel actions navigate. When there is no primary CTA, no onTap, or any
                    // other action type, the tap is tracked but nothing opens.
                    if (it is Action.Funnel) {
                        coordinator.openFunnel(it)
                    }
                }
            }
            is Effect.OnWalletViewed -> {
                // trackingArgs may be null, which the tracker signature allows.
                tracker.trackWalletViewed(trackingArgs)
            }
        }.exhaustive
    }

    /**
     * Implementations are built per wallet scope by walletActivityModule.
     */
    interface WalletTracker {
        fun trackWalletViewed(trackingArgs: Trackable?)
        fun trackOfferTapped(trackingArgs: Trackable)
    }
}
