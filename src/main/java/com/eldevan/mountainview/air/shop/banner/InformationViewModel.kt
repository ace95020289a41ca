/*
 * Wraps a generic MVI model as the information takeover's view model, exposing it through
 * AndroidMviViewModel typed with that takeover's State and Effect.
 */
package com.eldevan.mountainview.air.shop.banner

import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.hopper_ui.views.takeover.information.Effect
import com.eldevan.hopper_ui.views.takeover.information.State

class InformationViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), InformationTakeoverViewModel
