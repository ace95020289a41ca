/*
 * Adapts an MVI model with any type parameters to the Android view model base, exposing takeover
 * State and Effect as an AutomaticTakeoverViewModel.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.hopper_ui.model.takeover.Effect
import com.eldevan.hopper_ui.model.takeover.State

class ViewModel(
    model: BaseMviViewModel<*, *, *>,
) : AndroidMviViewModel<Any, State, Effect>(model), AutomaticTakeoverViewModel
