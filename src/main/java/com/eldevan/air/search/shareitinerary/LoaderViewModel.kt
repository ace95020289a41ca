/*
 * Adapts a base MVI model to the Android layer, typed with Unit and Effect, so it can serve as
 * ShareItineraryLoadingViewModel.
 */
package com.eldevan.air.search.shareitinerary

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class LoaderViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, Unit, Effect>(model), ShareItineraryLoadingViewModel
