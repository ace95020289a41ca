package com.eldevan.mountainview.air.selfserve.denyschedulechange

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.denyschedulechange.DenyScheduleChangeViewModel

/**
 * Wraps a BaseMviViewModel as an Android view model that also serves as
 * DenyScheduleChangeViewModel. It adds no behaviour of its own.
 */
class ViewModel(model: BaseMviViewModel) : AndroidMviViewModel(model), DenyScheduleChangeViewModel
