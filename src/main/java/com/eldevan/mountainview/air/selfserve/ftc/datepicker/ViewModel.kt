/*
 * Android view model that wraps an MVI model for the date picker's State and Effect types.
 */
package com.eldevan.mountainview.air.selfserve.ftc.datepicker

import com.eldevan.air.exchange.ftc.picker.Effect
import com.eldevan.air.exchange.ftc.picker.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model)
