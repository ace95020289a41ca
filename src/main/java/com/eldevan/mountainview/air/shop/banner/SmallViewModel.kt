/*
 * Wraps a generic MVI model as the small takeover's view model, exposing it through
 * AndroidMviViewModel typed with that takeover's State and Effect.
 */
package com.eldevan.mountainview.air.shop.banner

import com.eldevan.hopper_ui.views.takeover.SmallTakeoverViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.hopper_ui.views.takeover.Effect
import com.eldevan.hopper_ui.views.takeover.State

class SmallViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), SmallTakeoverViewModel
