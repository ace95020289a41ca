/*
 * Loads a price freeze offer behind a cancelable loading screen titled with the latest-prices
 * text, taking no parameters (Unit). Its view model, tracker, coordinator and dialog factory all
 * come from the navigation scope. A loaded offer goes straight to the prediction coordinator,
 * while errors and domain effects lead to nothing here.
 */
package com.eldevan.mountainview.air.shop.prediction.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.R
import com.eldevan.mountainview.flight.search.PredictionCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class PriceFreezeOfferLoaderFragment : LoaderFragmentThrowableError<Unit, PriceFreezeOffer, Void>() {

    interface Tracker : LoaderFragmentThrowableError.Tracker

    override val viewModel: PriceFreezeOfferLoaderViewModel by injectScoped()
    override val tracker: Tracker by injectScoped()

    override val coordinator: PredictionCoordinator by injectScoped()

    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()

    override val bunnyId: String = "priceFreezeOfferLoader"

    override val loadingBehavior: Loader.Behavior
        get() = Loader.Behavior.Cancelable

    override val loadingText: Int?
        get() =  R.string.fetching_latest_prices

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning no view skips the inherited view setup whenever the navigation scope is no
        // longer valid.
        if (isScopeInvalid()) return null

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSuccess(params: Unit, result: PriceFreezeOffer) {
        coordinator.onPriceFreezeOfferLoaded(result)
    }

    /**
     * Failures are left unhandled here; the coordinator is not told.
     */
    override fun onError(params: Unit, error: LoaderControlledError<out Throwable>) {}

    /**
     * The effect type is Void, so this handler has nothing to act on.
     */
    override fun consume(domainEffect: Void) {}

}
