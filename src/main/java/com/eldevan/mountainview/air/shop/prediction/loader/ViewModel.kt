/*
 * Joins the price freeze delegate to the Android MVI view model, so one object is both an AndroidX
 * view model and a PriceFreezeOfferLoaderViewModel.
 */
package com.eldevan.mountainview.air.shop.prediction.loader

import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: PriceFreezeOfferLoaderViewModelDelegate) :
    AndroidMviViewModel<Any, State<Throwable>, Effect<Unit, PriceFreezeOffer, Throwable, Void>>(
        BaseMviViewModel(
            delegate = delegate
        )
    ),
    PriceFreezeOfferLoaderViewModel
