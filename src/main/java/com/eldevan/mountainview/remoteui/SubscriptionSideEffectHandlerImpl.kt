package com.eldevan.mountainview.remoteui

import com.eldevan.browser.BrowserNavigator
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.SubscriptionSideEffectHandler

/**
 * Opens the web purchase page in a framed web view. No purchase result comes back to the app from
 * that page, so the flow goes on with the cancel actions, as for a purchase that was not made.
 */
internal class SubscriptionSideEffectHandlerImpl(
    private val coordinator: FlowCoordinator,
    private val browserNavigator: BrowserNavigator,
) : SubscriptionSideEffectHandler() {

    override fun consume(action: FlowSideEffect.SubscriptionAction, trackingContext: TrackingContext, onFailed: () -> Unit) {
        when (action) {
            is FlowSideEffect.SubscriptionAction.WebPurchase -> {
                browserNavigator.openLinkInFramedWebView(action.webPurchaseLink)
                coordinator.perform(action.cancelAction, trackingContext)
            }
        }
    }
}
