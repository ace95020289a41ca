/*
 * Turns the price freeze manager's offer stream into loader state. Each emitted Loading, Success
 * or Failure is rewrapped with a Unit key, keeping the offer data or the failure cause. The result
 * is passed to the base delegate's processing, and the state starts as Loading.
 */
package com.eldevan.mountainview.air.shop.prediction.loader

import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeOfferLoaderViewModelDelegate(
    priceFreezeManager: PriceFreezeManager,
    logger: Logger,
) : LoaderViewModelDelegateThrowableError<Unit, PriceFreezeOffer, Void>(logger) {

    init {
        val offer = priceFreezeManager
            .getOffer()
            .map { priceFreezeOffer ->
                when (priceFreezeOffer) {
                    is Loading -> Loading(Unit)
                    is Success -> Success(Unit, priceFreezeOffer.data)
                    is Failure -> Failure(Unit, priceFreezeOffer.cause)
                }
            }
        // Called from init, so the mapped stream is handed over as soon as the delegate is
        // constructed.
        process(offer)
    }

    /**
     * Starts the inner state as Loading(Unit), using the same Unit key as every mapped emission.
     */
    override val initialChange: Change<LoaderViewModelDelegate.InnerState<Unit, PriceFreezeOffer, Throwable>, Effect<Unit, PriceFreezeOffer, Throwable, Void>>
        get() = LoaderViewModelDelegate.InnerState<Unit, PriceFreezeOffer, Throwable>(Loading(Unit)).asChange()
}
