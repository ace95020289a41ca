/*
 * Pulls the shop announcement banners out of a prediction response and returns an empty list
 * instead of null, so callers can use the result directly.
 */
package com.eldevan.mountainview.air.shop.banner

import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

object ShopBannersSelector : (PredictionResponse) -> List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>> {
    override fun invoke(response: PredictionResponse): List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>> {
        // This when expression covers the three response kinds without an else branch; the
        // trailing elvis turns Failure, and any branch that yields null, into an empty list.
        return when (response) {
            is PredictionResponse.Failure -> {
                null
            }
            is PredictionResponse.NotAvailable -> {
                response.shopBanners
            }
            is PredictionResponse.Success -> {
                response.shopBanners
            }
        } ?: emptyList()
    }
}
