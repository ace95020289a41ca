/*
 * Wraps a base MVI model as the trip-exchange loader view model, whose effects are LoaderEffect
 * values.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class LoaderViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, Unit, LoaderEffect>(model), TripExchangeLoaderViewModel
