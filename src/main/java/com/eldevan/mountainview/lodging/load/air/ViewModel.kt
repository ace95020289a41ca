/*
 * Wraps an MVI model in an Android view model exposing State, so the module can fetch it from
 * ViewModelProvider by class.
 */
package com.eldevan.mountainview.lodging.load.air

import com.eldevan.mountainview.lodging.load.air.LoadAirBridgeViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Any>(model), LoadAirBridgeViewModel
