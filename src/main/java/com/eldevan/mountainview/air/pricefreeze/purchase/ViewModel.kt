/*
 * Exposes the price freeze purchase logic as an Android view model. The constructor builds a
 * PriceFreezePurchaseViewModelDelegate from the manager, context manager and logger, wraps it in a
 * BaseMviViewModel, and hands that to AndroidMviViewModel, which is typed with Any, State and
 * Effect.
 */
package com.eldevan.mountainview.air.pricefreeze.purchase

import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.purchase.PriceFreezePurchaseViewModel
import com.eldevan.air.pricefreeze.purchase.PriceFreezePurchaseViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.purchase.Effect
import com.eldevan.air.pricefreeze.purchase.State

internal class ViewModel(
    priceFreezeManager: PriceFreezeManager,
    contextManager: PriceFreezeContextManager,
    logger: Logger
) : AndroidMviViewModel<Any, State, Effect>(
    BaseMviViewModel(
        PriceFreezePurchaseViewModelDelegate(
            priceFreezeManager,
            contextManager,
            logger
        )
    )
), PriceFreezePurchaseViewModel
