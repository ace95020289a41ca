/*
 * Turns refund-flow events into navigation: starting opens the refund prompt for the given frozen
 * price, and a successful refund returns home.
 */
package com.eldevan.mountainview.air.pricefreeze.refund

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

class PriceFreezeRefundCoordinatorImpl internal constructor(
    private val navigator: PriceFreezeRefundNavigator,
) : PriceFreezeRefundCoordinator {

    override fun start(frozenPriceId: FrozenPrice.Id) {
        navigator.openRefundPrompt(frozenPriceId)
    }

    override fun onRefundSuccess() {
        navigator.goBackToHome()
    }
}
