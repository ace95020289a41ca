package com.eldevan.mountainview.air.pricefreeze.frozen

import com.eldevan.air.pricefreeze.frozen.FrozenPriceViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Exposes the wrapped BaseMviViewModel as a FrozenPriceViewModel.
 */
class ViewModel(
    model: BaseMviViewModel
) : AndroidMviViewModel(model), FrozenPriceViewModel
