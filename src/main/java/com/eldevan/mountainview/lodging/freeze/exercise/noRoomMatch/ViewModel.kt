/*
 * Android view model that wraps the given MVI model and exposes it as NoRoomMatchViewModel.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), NoRoomMatchViewModel
