package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoversProvider
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import io.reactivex.Observable

class MulticityFlightListTakeoversProvider(
    val predictionAndShopProvider: PredictionAndShopProvider,
    val multiCityShopManager: MulticityShopManager,
) : TakeoversProvider {
    override fun getTakeovers(): Observable<out List<TakeoverData>> {
        val slicesParams = multiCityShopManager.getShopMulticitySliceParamsInternal(null)
        // The fourth destructured component is the notifications, so a change to the response's
        // component order breaks this.
        return predictionAndShopProvider.getMulticitySolutionsResponse(slicesParams)
            .map { (_, _, _, notifications) ->
                notifications?.toList()
                    ?.filterIsInstance<MobileContainer.InlineBottomSheet>()
                    ?.map { mobileNotificationToTakeoverAdapter.adapt(it, null) }
                    .orEmpty()
            }
            .onErrorReturn {
                // An error ends in an empty list, so the screen shows no takeovers instead of
                // failing.
                listOf()
            }.toObservable()
    }
}
