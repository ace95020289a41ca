/*
 * Adapts a base MVI view model to the Android view model class as a HopperCreditViewModel, with
 * Any intents, credit State and no effects.
 */
package com.eldevan.mountainview.air.pricefreeze.credit

import com.eldevan.air.pricefreeze.credit.HopperCreditViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.credit.State

class ViewModel(baseViewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Nothing>(baseViewModel), HopperCreditViewModel
