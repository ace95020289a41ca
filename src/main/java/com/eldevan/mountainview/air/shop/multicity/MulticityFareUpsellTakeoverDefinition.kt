/*
 * Koin definition that wires the multicity fare upsell takeover provider to the
 * prediction-and-shop provider and the multicity shop manager.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFareUpsellTakeoverProvider
import org.koin.core.definition.Definition

/**
 * Both dependencies must already be registered, or resolution of this provider fails.
 */
internal val MulticityFareUpsellTakeoverDefinition: Definition<Any> = {
    MulticityFareUpsellTakeoverProvider(
            get<PredictionAndShopProvider>(),
            get<MulticityShopManager>()
    )
}
