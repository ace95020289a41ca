/*
 * Android view model that wraps a BaseMviViewModel and exposes State and RequestedEffect. It
 * implements ScheduleChangeRequestedViewModel so the Koin module can hand it out as that type.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested

import com.eldevan.air.views.generic_info.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ScheduleChangeViewModel (
    viewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, RequestedEffect>(viewModel), ScheduleChangeRequestedViewModel
