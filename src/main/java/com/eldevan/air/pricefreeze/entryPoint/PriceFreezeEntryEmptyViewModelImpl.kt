/*
 * Wraps the empty delegate in an Android view model, so callers of the entry interface receive
 * state holding no entry view.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class PriceFreezeEntryEmptyViewModelImpl :
        AndroidMviViewModel<Any, State, Effect>(model = BaseMviViewModel(PriceFreezeEntryEmptyViewModelDelegate())),
        PriceFreezeEntryViewModel
