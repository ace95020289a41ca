package com.eldevan.mountainview.lodging.pricefreeze

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.lodging.pricefreeze.purchase.PurchasePriceFreezeViewModel
import com.eldevan.remote_ui.lodging.pricefreeze.purchase.PurchasePriceFreezeViewModelDelegate

/**
 * Wraps the delegate in BaseMviViewModel so the Android MVI base can serve it as
 * PurchasePriceFreezeViewModel.
 */
class PurchaseViewModel(
    delegate: PurchasePriceFreezeViewModelDelegate,
) : AndroidMviViewModel(
    viewModel = BaseMviViewModel(delegate)
), PurchasePriceFreezeViewModel
