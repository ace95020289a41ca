/*
 * Turns each emission of flight search parameters into a prediction request and maps the response
 * to announcement banners through ShopBannersSelector, with the work done on the computation
 * scheduler.
 */
package com.eldevan.mountainview.air.shop.banner

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.BannersProvider

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class ShopBannersProviderImpl(
    private val predictionAndShopProvider: PredictionAndShopProvider,
    private val flightSearchParamsProvider: FlightSearchParamsProvider
) : BannersProvider {

    /**
     * The getter builds a new chain on every read. switchMapMaybe drops any pending prediction
     * request when new params arrive, and params that carry a shopId emit nothing, so the banners
     * from earlier params are not replaced.
     */
    override val banners: Observable<List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>>
        get() = flightSearchParamsProvider.getFlightSearchParams()
            .switchMapMaybe { filtersParams ->
                if (filtersParams.shopId != null) Maybe.empty()
                else predictionAndShopProvider
                    .getPredictionResponse(filtersParams)
            }
            .map(ShopBannersSelector)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
}
