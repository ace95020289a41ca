/*
 * Binds a generic MVI model to the schedule-change view-model interface, fixing the state and
 * effect types and leaving the first type argument as Any.
 */
package com.eldevan.mountainview.air.selfserve.schedulechange

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.manageschedulechange.ManageScheduleChangeViewModel
import com.eldevan.selfserve.manageschedulechange.Effect
import com.eldevan.selfserve.manageschedulechange.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model),
    ManageScheduleChangeViewModel
