/*
 * Adapts a BaseMviViewModel to Android's lifecycle ViewModel through AndroidMviViewModel and
 * exposes it to the activity as DenyScheduleChangeTimePickerViewModel.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.timepicker

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.denyschedulechange.timepicker.DenyScheduleChangeTimePickerViewModel
import com.eldevan.selfserve.denyschedulechange.timepicker.Effect
import com.eldevan.selfserve.denyschedulechange.timepicker.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), DenyScheduleChangeTimePickerViewModel
