/*
 * Adapts a BaseMviViewModel of any type arguments into an Android MVI view model over State and
 * Effect with untyped intents, so that it satisfies FrozenPriceViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import com.eldevan.air.pricefreeze.frozen.FrozenPriceViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.frozen.Effect
import com.eldevan.air.pricefreeze.frozen.State

class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), FrozenPriceViewModel
