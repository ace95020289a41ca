/*
 * Wraps a base MVI view model in the Android MVI view model with the time-and-age State and Effect
 * types, exposing it as TimeAgeViewModel.
 */
package com.eldevan.mountainview.ground.timeAge

import com.eldevan.ground.timeAge.TimeAgeViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.ground.timeAge.Effect
import com.eldevan.ground.timeAge.State

class ViewModel(mviViewModel: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(mviViewModel), TimeAgeViewModel
