/*
 * Wraps any BaseMviViewModel in an Android view model typed to State and Effect, and exposes it as
 * LodgingMapViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), LodgingMapViewModel
