package com.eldevan.mountainview.air.selfserve.schedulechange

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.manageschedulechange.ManageScheduleChangeViewModel

/**
 * Adapts a base MVI model to the Android ViewModel lifecycle.
 */
class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel(model),
    ManageScheduleChangeViewModel
