package com.eldevan.mountainview.air.pricefreeze.credit

import com.eldevan.air.pricefreeze.credit.HopperCreditViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Joins the Android MVI base to HopperCreditViewModel and adds no behaviour.
 */
class ViewModel(baseViewModel: BaseMviViewModel<*>) : AndroidMviViewModel(baseViewModel), HopperCreditViewModel
