/*
 * Supplies the fare upsell takeover with multicity solutions: it reads the current slice
 * parameters from the shop manager, requests the multicity solutions response for them, and maps
 * that response to its solutions through mapNotNullOrEmpty.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.rxjava.mapNotNullOrEmpty
import io.reactivex.Maybe

class MulticityFareUpsellTakeoverProvider(
    val predictionAndShopProvider: PredictionAndShopProvider,
    val multicityShopManager: MulticityShopManager,
) : FareUpsellTakeoverManager.FareUpsellTakoverProvider {

    override fun solutions(): Maybe<Solutions> {
        // The slice parameters are read once, when solutions() is called, not when the returned
        // Maybe is subscribed.
        val slicesParams = multicityShopManager.getShopMulticitySliceParamsInternal(null)
        return predictionAndShopProvider
            .getMulticitySolutionsResponse(slicesParams)
            .mapNotNullOrEmpty { it.getSolutions() }
    }
}
