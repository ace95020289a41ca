/*
 * Binds the shared PurchaseLoaderViewModel interface to the Android MVI view model, which forwards
 * its work to the wrapped BaseMviViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase.loader

import com.eldevan.air.protection.offers.usermerchandise.purchase.loader.PurchaseLoaderViewModel
import com.eldevan.air.protection.offers.usermerchandise.purchase.loader.PurchaseResult
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * State carries a Throwable error, effects carry PurchaseResult, and intents are typed only as
 * Any.
 */
class ViewModel(wrappedDelegate: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State<Throwable>, Effect<Unit, PurchaseResult, Throwable, Nothing>>(wrappedDelegate), PurchaseLoaderViewModel
