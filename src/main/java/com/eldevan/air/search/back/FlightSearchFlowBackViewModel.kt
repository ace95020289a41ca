/*
 * Wraps a base MVI view model as an Android view model and exposes its State and Effect through
 * FlightsSearchBackViewModel.
 */
package com.eldevan.air.search.back

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class FlightSearchFlowBackViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model), FlightsSearchBackViewModel
