package com.eldevan.mountainview.flight.search

import com.google.gson.JsonObject
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripFilter
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.remote_ui.core.models.RemoteUILink

/**
 * Navigation out of the price prediction screen.
 */
interface PredictionCoordinator : LoaderCoordinator {
    fun selectDates()
    fun selectFilter(entryPoint: String, sliceDirection: SliceDirection)
    fun onFiltersSelected(filter: TripFilter, sliceDirection: SliceDirection)
    fun refreshResponse()
    fun viewFlights()
    fun sharePrediction(sharingText: String)
    fun viewPriceFreezeOffer(link: JsonObject)

    /**
     * The price freeze offer loader's result; null when no offer is available.
     */
    fun onPriceFreezeOfferLoaded(priceFreezeOffer: PriceFreezeOffer?)
    fun viewFlightWatches(link: RemoteUILink)
    fun onShowTakeover(takeover: TakeoverData, isSeenStrategy: TakeoverDataWrapper.IsSeenStrategy)

    /**
     * Opens the subscription upsell; [onWatch] runs when the upsell reports that the user watches.
     */
    fun onShowSubscriptionUpsell(link: RemoteUILink, onWatch: () -> Unit)
}
