package com.eldevan.mountainview.air.shop.farecarousel

import com.eldevan.air.search.farecarousel.FareCarouselViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adapts the given MVI model to FareCarouselViewModel through AndroidMviViewModel, adding no
 * behavior.
 */
class ViewModel(
    model: BaseMviViewModel
) : AndroidMviViewModel(model), FareCarouselViewModel
