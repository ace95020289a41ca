package com.eldevan.mountainview.air.selfserve.ftc.datepicker

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Android wrapper that ViewModelProvider stores under this class key.
 */
class ViewModel(model: BaseMviViewModel<*, *>) : AndroidMviViewModel(model)
