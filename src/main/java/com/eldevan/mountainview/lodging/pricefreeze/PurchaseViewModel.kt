/*
 * Wraps the price freeze purchase delegate in a BaseMviViewModel and exposes it through
 * AndroidMviViewModel, while also satisfying the PurchasePriceFreezeViewModel interface.
 */
package com.eldevan.mountainview.lodging.pricefreeze

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.lodging.pricefreeze.purchase.PurchasePriceFreezeViewModel
import com.eldevan.remote_ui.core.models.lodging.PurchasePriceFreezeReference
import com.eldevan.remote_ui.lodging.pricefreeze.purchase.PurchasePriceFreezeViewModelDelegate

/**
 * The intent type is Any, so no compile-time limit is placed on the intents sent to this view
 * model.
 */
internal class PurchaseViewModel(
    delegate: PurchasePriceFreezeViewModelDelegate,
) : AndroidMviViewModel<
    Any,
    State<Throwable>,
    Effect<PurchasePriceFreezeReference, Unit, Throwable, Nothing>
>(
    model = BaseMviViewModel(delegate)
), PurchasePriceFreezeViewModel
