/*
 * Places a given BaseMviViewModel inside the Android MVI view model type that implements
 * LoadNearbyLodgingsViewModel.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel : AndroidMviViewModel<Any, State, Effect>, LoadNearbyLodgingsViewModel {

    constructor(model: BaseMviViewModel<*, *, *>) : super(model)
}
