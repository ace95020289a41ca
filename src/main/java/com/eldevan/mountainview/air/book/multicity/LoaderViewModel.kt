/*
 * Wraps any BaseMviViewModel in an AndroidMviViewModel that also implements
 * AirLocationMultiCitySearchLoadingViewModel.
 */
package com.eldevan.mountainview.air.book.multicity

import com.eldevan.air.search.search.v2.loader.AirLocationMultiCitySearchLoadingViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.search.search.v2.loader.Effect

/**
 * The star-projected parameter accepts a model of any type arguments, while this class fixes its
 * own as Any, Unit and Effect.
 */
class LoaderViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, Unit, Effect>(model), AirLocationMultiCitySearchLoadingViewModel
