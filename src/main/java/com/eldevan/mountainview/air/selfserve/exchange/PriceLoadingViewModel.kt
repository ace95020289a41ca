/*
 * Wraps a base MVI model as the trip-exchange price loading view model, whose effects are
 * PriceLoadingEffect values.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class PriceLoadingViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, Any, PriceLoadingEffect>(model), TripExchangePriceLoadingViewModel
