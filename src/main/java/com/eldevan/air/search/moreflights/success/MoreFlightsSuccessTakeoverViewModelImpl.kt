/*
 * Wraps a base MVI view model typed on State and Effect in the Android view model class and
 * exposes it as MoreFlightsSuccessViewModel, adding no behavior of its own.
 */
package com.eldevan.air.search.moreflights.success

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class MoreFlightsSuccessTakeoverViewModelImpl constructor(
    baseMviViewModel: BaseMviViewModel<*, State, Effect>
) : MoreFlightsSuccessViewModel, AndroidMviViewModel<Any, State, Effect>(baseMviViewModel)
