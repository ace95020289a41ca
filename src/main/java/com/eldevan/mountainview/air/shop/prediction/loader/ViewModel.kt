package com.eldevan.mountainview.air.shop.prediction.loader

import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

private typealias BaseVM = BaseMviViewModel<LoaderViewModelDelegate.InnerState<Unit, PriceFreezeOffer>, Effect>

/**
 * The delegate is wrapped in an AndroidX ViewModel, so loader state outlives configuration changes
 * of the owning fragment.
 */
internal class ViewModel(delegate: PriceFreezeOfferLoaderViewModelDelegate) :
    AndroidMviViewModel<LoaderViewModelDelegate.InnerState<Unit, PriceFreezeOffer>, Effect>(
        baseMviViewModel = BaseVM(
            delegate = delegate
        )
    ),
    PriceFreezeOfferLoaderViewModel
