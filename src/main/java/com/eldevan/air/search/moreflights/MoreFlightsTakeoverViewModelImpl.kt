/*
 * Android view model that wraps a base MVI view model and exposes it as MoreFlightsViewModel.
 */
package com.eldevan.air.search.moreflights

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class MoreFlightsTakeoverViewModelImpl(
    baseViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(baseViewModel), MoreFlightsViewModel
