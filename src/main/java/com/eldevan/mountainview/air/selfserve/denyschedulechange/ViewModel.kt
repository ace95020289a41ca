/*
 * Wraps a shared BaseMviViewModel as an Android MVI view model with the flow's State and Effect
 * types and Any as its intent type, and exposes it as DenyScheduleChangeViewModel.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.denyschedulechange.DenyScheduleChangeViewModel
import com.eldevan.selfserve.denyschedulechange.Effect
import com.eldevan.selfserve.denyschedulechange.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), DenyScheduleChangeViewModel
