/*
 * Adapts any BaseMviViewModel to the FareCarouselViewModel interface by wrapping it in
 * AndroidMviViewModel, typed with State and Effect and with Any as its first type argument.
 */
package com.eldevan.mountainview.air.shop.farecarousel

import com.eldevan.air.search.farecarousel.FareCarouselViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.farecarousel.Effect
import com.eldevan.air.search.farecarousel.State

class ViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), FareCarouselViewModel
