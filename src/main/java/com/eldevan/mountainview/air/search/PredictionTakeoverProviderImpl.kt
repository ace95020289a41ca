/*
 * Supplies small takeover components by reading the prediction response of the funnel's current
 * prediction-and-shop provider.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.search.PredictionTakeoverProvider
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.air.shop.takeovers
import com.eldevan.mountainview.flight.search.context.ShopFunnelContext
import io.reactivex.Maybe

class PredictionTakeoverProviderImpl(
    private val shopFunnelContext: ShopFunnelContext,
) : PredictionTakeoverProvider {

    override fun getTakeovers(): Maybe<List<ContentModelData.Component.SmallTakeover>> =
        shopFunnelContext
            .predictionAndShopProvider
            .firstElement()
            .flatMap { predictionAndShopProvider ->
                predictionAndShopProvider
                    .predictionResponse
                    .map { it.takeovers }
            }
}
