/*
 * Each call ignores its Unit argument and sends a Close request carrying the session ID fixed at
 * construction through the provider's service, so one instance can close that session repeatedly.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze

import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionRequest

/**
 * Closes a price freeze purchase session.
 */
internal class ClosePurchaseSessionAction(
    private val provider: PriceFreezeProviderImpl,
    private val sessionID: String,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        provider.service.closePurchaseSession(
            AppPriceFreezePurchaseSessionRequest.Close(sessionID)
        )
    }
}
